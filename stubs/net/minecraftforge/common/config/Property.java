// Stand-in of Forge's config property: a named list of values with a comment.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Property {
    private final String name;
    final List<String> values = new ArrayList<>();
    String comment;

    Property(String name, String[] values) {
        this.name = name;
        set(values);
    }

    public String getName() {
        return name;
    }

    public String[] getStringList() {
        return values.toArray(new String[0]);
    }

    public void set(String[] values) {
        this.values.clear();
        this.values.addAll(Arrays.asList(values));
    }
}

// Stand-in of Forge's configuration: a text file of "[category]", "# comment", "name=" and "- value" lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
    }

    /**
     * Reads "[category]", "name=" and "- value" lines; Forge's files use braces, type-prefixed
     * names and "<" ">" list brackets instead.
     */
    public void load() {
        categories.clear();
        changed = false;
        try {
            ConfigCategory category = null;
            Property property = null;
            for (String raw : file.exists() ? Files.readAllLines(file.toPath()) : new ArrayList<String>()) {
                String line = raw.trim();
                if (line.startsWith("-") && property != null) {
                    // spaces after "- " stay
                    String value = raw.substring(raw.indexOf('-') + 1);
                    property.values.add(value.startsWith(" ") ? value.substring(1) : value);
                } else if (line.startsWith("[") && line.endsWith("]")) {
                    category = getCategory(line.substring(1, line.length() - 1));
                    property = null;
                } else if (line.endsWith("=") && !line.startsWith("#") && category != null) {
                    String name = line.substring(0, line.length() - 1).trim();
                    category.put(name, property = new Property(name, new String[0]));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public ConfigCategory getCategory(String category) {
        return categories.computeIfAbsent(category, k -> new ConfigCategory());
    }

    public String[] getStringList(String name, String category, String[] defaultValues, String comment) {
        Property property = getCategory(category).get(name);
        if (property == null) {
            getCategory(category).put(name, property = new Property(name, defaultValues));
            changed = true;
        }
        property.comment = comment;
        return property.getStringList();
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        // No "# Configuration file" header goes first, unlike Forge's save.
        List<String> lines = new ArrayList<>();
        categories.forEach((name, category) -> {
            lines.add("[" + name + "]");
            for (Property property : category.values()) {
                if (property.comment != null) {
                    lines.add("# " + property.comment);
                }
                lines.add(property.getName() + "=");
                for (String value : property.values) {
                    lines.add("- " + value);
                }
            }
        });
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), lines);
            changed = false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() {
        return file.getAbsolutePath();
    }
}

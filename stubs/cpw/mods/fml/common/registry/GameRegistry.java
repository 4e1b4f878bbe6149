// Stand-in of FML's game registry: names each registered item modid:name.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class GameRegistry {
    private static final Map<Item, UniqueIdentifier> IDS = new HashMap<>();

    public static void registerItem(Item item, String name, String modId) {
        IDS.put(item, new UniqueIdentifier(modId + ":" + name));
    }

    public static UniqueIdentifier findUniqueIdentifierFor(Item item) {
        return IDS.get(item);
    }

    /**
     * Only the joined ID; FML's also exposes public modId and name fields.
     */
    public static class UniqueIdentifier {
        private final String id;

        UniqueIdentifier(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return id;
        }
    }
}

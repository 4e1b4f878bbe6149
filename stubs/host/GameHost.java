// Stand-in for the game: loads a mod as the game does and delivers the game's events from typed commands.
package host;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.common.config.Property;

public class GameHost {
    private static final Map<String, Item> ITEMS = new HashMap<>();

    public static void load(Class<?> modClass, File gameDir) throws Exception {
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(mod, mod);
            }
        }
        File config = new File(gameDir, "config/" + modClass.getAnnotation(Mod.class).modid() + ".cfg");
        for (Object phase : new Object[] {new FMLPreInitializationEvent(config), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(phase)) {
                    method.invoke(mod, phase);
                }
            }
        }
    }

    // The mod list's config button: the screen that @Mod's factory names.
    public static GuiConfig openConfig(Class<?> modClass) throws Exception {
        IModGuiFactory factory = (IModGuiFactory) Class.forName(modClass.getAnnotation(Mod.class).guiFactory()).newInstance();
        return (GuiConfig) factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(new GuiScreen());
    }

    // ID is modid:name or modid:name:meta; its item is made the first time it is named.
    public static ItemStack stack(String id) {
        String[] parts = id.split(":");
        Item item = ITEMS.computeIfAbsent(parts[0] + ":" + parts[1], name -> {
            Item made = new Item();
            GameRegistry.registerItem(made, parts[1], parts[0]);
            return made;
        });
        return new ItemStack(item, parts.length > 2 ? Integer.parseInt(parts[2]) : 0);
    }

    private static List<String> names(ItemStack... stacks) {
        List<String> names = new ArrayList<>();
        for (ItemStack stack : stacks) {
            if (stack != null) {
                names.add(GameRegistry.findUniqueIdentifierFor(stack.func_77973_b()) + ":" + stack.func_77960_j());
            }
        }
        return names;
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("log4j2.level", "INFO");
        Class<?> modClass = Class.forName(args[0]);
        World world = new World(false);
        EntityPlayer player = new EntityPlayer();
        InventoryPlayer inventory = player.field_71071_by;
        List<IRecipe> recipes = CraftingManager.func_77594_a().func_77592_b();
        GuiConfig screen = null;
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split("\\s+");
            try {
                switch (words[0]) {
                    case "recipe":
                        ItemStack output = stack(words[1]);
                        recipes.add(() -> output);
                        break;
                    case "start":
                        load(modClass, new File(args[1]));
                        System.out.println("recipes: " + names(recipes.stream().map(IRecipe::func_77571_b).toArray(ItemStack[]::new)));
                        break;
                    case "give":
                        inventory.field_70462_a[Arrays.asList(inventory.field_70462_a).indexOf(null)] = stack(words[1]);
                        break;
                    case "wear":
                        inventory.field_70460_b[Arrays.asList(inventory.field_70460_b).indexOf(null)] = stack(words[1]);
                        break;
                    case "hold":
                        inventory.func_70437_b(stack(words[1]));
                        break;
                    case "tick":
                        // Posts only server-side ticks, START then END, for the one player; the
                        // game also ticks the client side.
                        for (TickEvent.Phase phase : TickEvent.Phase.values()) {
                            FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(Side.SERVER, phase, player));
                        }
                        System.out.println("main: " + names(inventory.field_70462_a) + " armour: "
                                + names(inventory.field_70460_b) + " cursor: " + names(inventory.func_70445_o()));
                        break;
                    case "drop":
                        System.out.println(world.func_72838_d(new EntityItem(stack(words[1]))) ? "spawned" : "stopped");
                        break;
                    case "config":
                        screen = openConfig(modClass);
                        System.out.println(screen.title);
                        for (Property entry : screen.configElements) {
                            System.out.println("  " + entry.getName() + ": " + Arrays.asList(entry.getStringList()));
                        }
                        break;
                    case "set":
                        for (Property entry : screen.configElements) {
                            if (entry.getName().equals(words[1])) {
                                entry.set(Arrays.copyOfRange(words, 2, words.length));
                            }
                        }
                        screen.done();
                        break;
                    default:
                        System.out.println("unknown command: " + words[0]);
                }
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
    }
}

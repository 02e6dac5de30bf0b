/*
 * Runs every registered item as a pair of boots through four scenes in one shared ServerLevel and
 * prints what happens. After ModLoader.load() it lists each creative tab with the tabs it follows
 * and its items. It then fills a pool of water at x 0 and one of lava at x 10, each spanning y 0
 * to 3. For each item it drops two wearers from y 6 over the pools for 40 ticks, makes a third
 * sprint along x for 60 ticks, and has a fourth crouch-jump along +x until it lands. All players
 * share the level, so its log collects every particle and sound, and it is printed once at the
 * end.
 */
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Plays the game's part through the stand-in in stubs/: loads the mod and tries each pair of boots. */
public class BootsExample {

    public static void main(String[] args) {
        ModLoader.load();
        // Tabs and, later, items come out in registration order, since the registry keeps its
        // entries in a LinkedHashMap.
        Registries.f_279569_.entries.forEach((id, tab) -> {
            System.out.println("tab " + id + " after " + tab.tabsBefore);
            tab.displayItems().forEach(item -> System.out.println("  " + idOf(item)));
        });

        ServerLevel level = new ServerLevel();
        for (int y = 0; y <= 3; y++) {
            level.fluids.put(new BlockPos(0, y, 0), new FluidState("water"));
            level.fluids.put(new BlockPos(10, y, 0), new FluidState("lava"));
        }
        for (Item boots : ForgeRegistries.ITEMS.entries.values()) {
            System.out.println(idOf(boots) + ":");
            Player overWater = wearing(level, boots, 0, 6);
            Player overLava = wearing(level, boots, 10, 6);
            // x 100 and y 0 put the runner on the ground, away from both pools.
            Player runner = wearing(level, boots, 100, 0);
            runner.sprinting = true;
            for (int tick = 0; tick < 40; tick++) {
                overWater.tick();
                overLava.tick();
            }
            for (int tick = 0; tick < 60; tick++) {
                // Motion is set again every tick, as player input would be: 0.3 along x and
                // nothing upward.
                runner.m_20334_(0.3, 0, 0);
                runner.tick();
            }
            System.out.printf("  dropped from 6: y %.2f over water, y %.2f over lava%n", overWater.m_20186_(), overLava.m_20186_());
            System.out.printf("  after 60 ticks of sprinting: speed %.3f, step height %.1f%n",
                    runner.m_21051_(Attributes.f_22279_).getValue(), runner.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).getValue());
            runner.effects.values().forEach(effect -> System.out.printf("  effect %s, amplifier %d%n", effect.effect, effect.amplifier));

            Player jumper = wearing(level, boots, 200, 0);
            // A Player starts with onGround false and only a tick's move sets it, so this first
            // tick is needed before the jump at y 0 can fire.
            jumper.tick();
            jumper.crouching = true;
            jumper.jumping = true;
            jumper.look = new Vec3(1, 0, 0);
            do {
                jumper.tick();
                // Clearing jumping after the first tick keeps it to one jump, and the loop runs
                // until the player is back on the ground at y 0.
                jumper.jumping = false;
            } while (!jumper.m_20096_());
            // The distance is measured from the start at x 200.
            System.out.printf("  a crouch-jump carries it %.1f blocks%n", jumper.m_20185_() - 200);
        }
        System.out.println("world log:");
        level.log.forEach(line -> System.out.println("  " + line));
    }

    /**
     * Equipping through setItemSlot applies the boots' attribute modifiers at once. Unlike the
     * test helper this does not tick, so onGround is still false.
     */
    private static Player wearing(ServerLevel level, Item boots, double x, double y) {
        Player player = new Player(level);
        player.setItemSlot(EquipmentSlot.FEET, boots.m_7968_());
        player.setPos(x, y, 0);
        return player;
    }

    private static String idOf(Item item) {
        // Scans the registry for this same Item instance, so an item that is not registered makes
        // orElseThrow throw NoSuchElementException.
        return ForgeRegistries.ITEMS.entries.entrySet().stream().filter(entry -> entry.getValue() == item).findFirst().orElseThrow().getKey();
    }
}

// Stand-in for the game's main class: generates a chunk in four dimensions, then opens the settings
// screen as Mod Menu does, makes the changes, saves, and shows their effect.
package net.minecraft.client.main;

import java.nio.file.Files;
import java.util.IntSummaryStatistics;
import java.util.List;

import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ClothConfigScreen;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.material.Fluids;

public class Main {
    public static void main(String[] args) throws Exception {
        int chunk = List.of(args).indexOf("--chunk");
        ChunkPos pos = chunk < 0 ? new ChunkPos(0, 0) : new ChunkPos(Integer.parseInt(args[chunk + 1]), Integer.parseInt(args[chunk + 2]));
        for (ResourceKey<Level> dimension : List.of(Level.OVERWORLD, Level.END, Level.NETHER, ResourceKey.<Level>create("example:other"))) {
            generate(dimension, pos);
        }
        printLava();

        ModMenuApi modMenu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
        // The parent is null here, while Mod Menu passes the mod list screen it opens from.
        ClothConfigScreen screen = (ClothConfigScreen) modMenu.getModConfigScreenFactory().create(null);
        for (int i = 1; i < args.length; i++) {
            if (args[i - 1].equals("--set")) {
                screen.getEntry(args[i].split("=")[0]).setValue(args[i].split("=")[1]);
            }
        }
        screen.save();
        System.out.println(screen + "\nSaved:\n" + Files.readString(FabricLoader.getInstance().getConfigDir().resolve("lava-sky.properties")));
        printLava();
        generate(Level.OVERWORLD, new ChunkPos(pos.x() + 1, pos.z()));
    }

    static void generate(ResourceKey<Level> dimension, ChunkPos pos) {
        // Solid blocks first, to see lava fill only air: one at the top, a Nether roof from y 120 to 127
        // and one Nether column from y 0 up. Block i: x i % 16, z i / 16 % 16, y i / 256.
        ChunkAccess chunk = new ChunkAccess(pos);
        chunk.setBlockState(new BlockPos(pos.getMinBlockX(), 319, pos.getMinBlockZ()), Blocks.STONE.defaultBlockState(), 3);
        for (int i = 0; i < 256 * 128 && dimension == Level.NETHER; i++) {
            if (i / 256 >= 120 || i % 256 == 0) {
                chunk.setBlockState(new BlockPos(pos.getMinBlockX() + i % 16, i / 256, pos.getMinBlockZ() + i / 16 % 16), Blocks.STONE.defaultBlockState(), 3);
            }
        }
        // Seeded from the chunk position alone, so runs repeat, and chunk 1 0 gives seed 31; the
        // game also folds in the world seed.
        WorldGenLevel level = new WorldGenLevel(new Level(dimension), RandomSource.create(pos.x() * 31L + pos.z()));
        // This call places no features in this stub, unlike the game, so every lava block counted
        // below was placed by code that runs inside it.
        new ChunkGenerator().applyBiomeDecoration(level, chunk, new StructureManager());

        IntSummaryStatistics lava = chunk.states().entrySet().stream()
            .filter(entry -> entry.getValue().getBlock() == Blocks.LAVA).mapToInt(entry -> entry.getKey().getY()).summaryStatistics();
        System.out.printf("%s, chunk %d %d: %d lava blocks%s, %d lava ticks scheduled%n", dimension.location(), pos.x(), pos.z(), lava.getCount(),
            lava.getCount() == 0 ? "" : " from y " + lava.getMin() + " to " + lava.getMax(), level.scheduledTicks().size());
    }

    static void printLava() {
        BlockState lava = Blocks.LAVA.defaultBlockState();
        BlockState stone = Blocks.STONE.defaultBlockState();
        System.out.printf("Lava ticks randomly: %b; light dampening of lava %d, stone %d; light emission of lava %d, stone %d%n",
            Fluids.LAVA.isRandomlyTicking(), lava.getLightDampening(), stone.getLightDampening(), lava.getLightEmission(), stone.getLightEmission());
    }
}

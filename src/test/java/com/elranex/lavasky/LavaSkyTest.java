/*
 * Tests the mod end to end: before all tests the launcher runs once in a child JVM with four
 * settings changed on the settings screen, and most tests match its output before and after the
 * save; the last test loads the config in this JVM.
 */
package com.elranex.lavasky;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.launch.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Starts the game in a JVM of its own, as the README does, and reads its output. */
class LavaSkyTest {
    static String firstStart;

    /**
     * Skips the first two lines and keeps the rest as a set, so line order doesn't matter.
     */
    static Set<String> settings(String gameDir) throws Exception {
        List<String> lines = Files.readAllLines(Path.of(gameDir, "config", "lava-sky.properties"));
        return Set.copyOf(lines.subList(2, lines.size()));
    }

    @BeforeAll
    static void startWithChangesOnTheSettingsScreen() throws Exception {
        // Otherwise a file saved by an earlier run would replace the defaults that the load line
        // must show.
        Files.deleteIfExists(Path.of("target/first-start/config/lava-sky.properties"));
        // Each --set pair reaches the game's main, which sets that screen entry by its label and
        // then saves.
        Process start = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
            Launcher.class.getName(), "--gameDir", "target/first-start", "--set", "Lava depth=0", "--set", "Lava ticking=false",
            "--set", "Lava casts shadow=true", "--set", "Lava emits light=true").redirectErrorStream(true).start();
        // All output is read before waiting, so the child can't stall on a full pipe.
        firstStart = new String(start.getInputStream().readAllBytes());
        assertEquals(0, start.waitFor(), firstStart);
    }

    @Test
    void startLoadsTheModWithTheDefaults() {
        assertTrue(firstStart.contains("Loaded Lava Sky with max lava depth 4, lava ticking true, lava casts shadow false"));
    }

    @Test
    void newChunksGetSkyLavaOnlyInAir() {
        // Chunk 1 0 comes after the screen's save; the top of each chunk's first column is solid
        assertTrue(firstStart.matches("(?s).*overworld, chunk 0 0: (\\d+) lava blocks from y 316 to 319, \\1 lava ticks.*"));
        assertTrue(firstStart.matches("(?s).*the_end, chunk 0 0: (\\d+) lava blocks from y 252 to 255, \\1 lava ticks.*"));
        // The 256 columns under the roof at y 120, less the solid column at x 0 z 0, give 255.
        assertTrue(firstStart.contains("the_nether, chunk 0 0: 255 lava blocks from y 119 to 119, 255 lava ticks"));
        assertTrue(firstStart.contains("example:other, chunk 0 0: 0 lava blocks, 0 lava ticks"));
        // After the save, depth is 1 and ticking is off: only y 319 fills in the 255 open columns,
        // and no ticks are scheduled.
        assertTrue(firstStart.contains("overworld, chunk 1 0: 255 lava blocks from y 319 to 319, 0 lava ticks"));
    }

    @Test
    void lavaTicksRandomlyOnlyWhileLavaTickingIsOn() {
        assertTrue(firstStart.matches("(?s).*randomly: true.*Saved.*randomly: false.*"));
    }

    @Test
    void lavaPassesSunlightWhileItCastsNoShadow() {
        // With lavaCastsShadow at its default false, lava's dampening is 0; once it is set true,
        // lava keeps the 1 that BlockBehaviour gives.
        assertTrue(firstStart.matches("(?s).*dampening of lava 0, stone 15.*Saved.*dampening of lava 1, stone 15.*"));
    }

    @Test
    void lavaGivesLightOnlyWhileItEmitsLight() {
        assertTrue(firstStart.matches("(?s).*emission of lava 0, stone 0.*Saved.*emission of lava 15, stone 0.*"));
    }

    @Test
    void settingsScreenSavesToTheGameAndTheFile() throws Exception {
        // The 0 from --set shows as 1 block, because the slider clamps to its lower bound.
        assertTrue(firstStart.contains("== Lava Sky Settings ==\n[General]\n  Lava depth: 1 block (default 4 blocks)"));
        assertEquals(Set.of("maxLavaDepth=1", "lavaTicking=false", "lavaCastsShadow=true", "lavaEmitsLight=true"), settings("target/first-start"));
    }

    @Test
    void settingsFileIsReadClampedAndRewrittenAndSetMaxLavaDepthClamps() throws Exception {
        Path file = Path.of("target/rules/config/lava-sky.properties");
        FabricLoader.getInstance().setup(Path.of("target/rules"), null);
        Files.createDirectories(file.getParent());
        // Load must turn 100 into 64, read yes and TRUE both as true, default the absent
        // lavaEmitsLight to false, and write all four back.
        Files.writeString(file, "maxLavaDepth=100\nlavaTicking=yes\nlavaCastsShadow=TRUE\n");
        LavaSkyConfig config = LavaSkyConfig.load();
        assertEquals(Set.of("maxLavaDepth=64", "lavaTicking=true", "lavaCastsShadow=true", "lavaEmitsLight=false"), settings("target/rules"));
        Files.writeString(file, "maxLavaDepth=deep\n");
        assertEquals(4, LavaSkyConfig.load().maxLavaDepth());
        // A one-byte file that isn't valid text must load without throwing and be left as it was.
        Files.write(file, new byte[] {-1});
        LavaSkyConfig.load();
        assertEquals(1, Files.size(file));
        config.setMaxLavaDepth(0);
        assertEquals(1, config.maxLavaDepth());
        config.setMaxLavaDepth(65);
        assertEquals(64, config.maxLavaDepth());
    }
}

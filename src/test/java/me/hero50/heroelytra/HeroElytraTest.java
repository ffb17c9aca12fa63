/*
 * Runs the plugin on the stub server with a scripted command line and checks the printed output
 * against a regular expression, one player behaviour per test.
 */
package me.hero50.heroelytra;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class HeroElytraTest {
    private static boolean plays(String commands, String printed) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        System.setOut(new PrintStream(bytes));
        Bukkit.main(null);
        System.setOut(out);
        // matches needs the whole output to fit, hence the leading and trailing .* and the (?s)
        // that lets . cross newlines.
        return bytes.toString().matches(printed);
    }

    @Test
    public void enablesWithRecipe() throws Exception {
        assertTrue(plays("reload", ".9HeroElytra v1.0 has been enabled\n.*Hero Elytra.*NETHERITE_INGOT, ELYTRA, DRAGON_BREATH.*\n.*disabled\n.*enabled\n.*\n.*disabled\n"));
    }

    @Test
    public void boostsWithCooldown() throws Exception {
        // Expects a boost with the firework sound, then a refusal on the next move.
        assertTrue(plays("wear hero glide true sneak true move move", "(?s).*null.*4.00.*FIREWORK.*\nYou cannot boost yet\n.*"));
    }

    @Test
    public void launchesWhenCharged() throws Exception {
        assertTrue(plays("wear hero sneak true at 0 64 0 0 90 jump tick 20 jump", "(.*\n){5}.*null.*by 1]\n.*\n.*5.00.*LIGHTNING.*by 0]\n.*\n"));
    }

    @Test
    public void cancelsWallImpact() throws Exception {
        // Wall impact is cancelled while the hero item is worn but taken with a plain elytra; fall
        // damage is taken.
        assertTrue(plays("wear hero hit FLY_INTO_WALL hit FALL wear ELYTRA hit FLY_INTO_WALL", "(?s).*cancelled.*taken.*taken.*"));
    }
}

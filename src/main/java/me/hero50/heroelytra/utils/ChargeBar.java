/*
 * Fills a shared boss bar over 20 ticks and marks the player as charged once it is full. run
 * resets the bar, shows it to the player and starts a per-tick task whose id goes in tasks; stop
 * cancels that task, hides the bar and unmarks the player.
 */
package me.hero50.heroelytra.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.hero50.heroelytra.HeroElytra;

import org.bukkit.Bukkit;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;

public class ChargeBar {
    public static BossBar chargeBar = Bukkit.createBossBar(ChatUtils.colour("&aCharge"), BarColor.GREEN, BarStyle.SOLID);
    public static List<Player> charged = new ArrayList<>();
    static Map<Player, Integer> tasks = new HashMap<>();

    public static void run(Player p) {
        chargeBar.setProgress(0);
        chargeBar.addPlayer(p);
        tasks.put(p, Bukkit.getScheduler().scheduleSyncRepeatingTask(HeroElytra.plugin, new Runnable() {
            int charge;

            @Override
            public void run() {
                if (charge == 20) return;
                // Counts from 1 to 20, so progress goes from 0.05 to 1.0; the check above stops a
                // second add to charged.
                chargeBar.setProgress(++charge / 20.0);
                if (charge == 20) charged.add(p);
            }
        }, 1L, 1L));
    }

    public static void stop(Player p) {
        Bukkit.getScheduler().cancelTask(tasks.getOrDefault(p, 0));
        chargeBar.removePlayer(p);
        charged.remove(p);
    }
}

// Bukkit stand-in.
package org.bukkit.boss;

import java.util.HashSet;

import org.bukkit.entity.Player;

public class BossBar extends HashSet<Player> {
    private double progress = 1;

    /**
     * Unlike Bukkit, accepts values outside 0 to 1.
     */
    public void setProgress(double progress) { this.progress = progress; }
    public void addPlayer(Player player) { add(player); }
    public void removePlayer(Player player) { remove(player); }

    @Override
    public String toString() { return "bar " + progress + " seen by " + size(); }
}

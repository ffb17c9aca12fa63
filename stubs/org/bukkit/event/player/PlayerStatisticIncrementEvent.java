// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.Statistic;
import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's previous and new values.
 */
public record PlayerStatisticIncrementEvent(Player getPlayer, Statistic getStatistic) {
}

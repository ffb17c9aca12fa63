// Bukkit stand-in.
package org.bukkit.boss;

public enum BarColor {
    GREEN
}

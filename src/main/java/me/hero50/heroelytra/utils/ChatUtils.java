/*
 * Converts &-prefixed colour codes in text to Minecraft's colour code character.
 */
package me.hero50.heroelytra.utils;

import org.bukkit.ChatColor;

public class ChatUtils {
    public static String colour(String msg) {
        return ChatColor.translateAlternateColorCodes('&', msg);
    }
}

/*
 * Reports whether a player's chest slot holds an item matching the Hero Elytra.
 */
package me.hero50.heroelytra.utils;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Utils {

    public static boolean hasHeroElytra(Player p) {
        ItemStack chest = p.getInventory().getChestplate();
        // An empty chest slot counts as not wearing it.
        if (chest == null) return false;

        return chest.isSimilar(RecipeUtils.getElytra());
    }
}

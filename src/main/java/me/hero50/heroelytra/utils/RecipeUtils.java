/*
 * Builds the Hero Elytra item and registers its shapeless recipe: a netherite ingot, an elytra and
 * dragon's breath in any grid arrangement produce it.
 */
package me.hero50.heroelytra.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class RecipeUtils {
    /**
     * Builds a new stack on each call; Utils compares worn items against it, so changing the name,
     * lore or flags here stops elytras crafted earlier from matching.
     */
    public static ItemStack getElytra() {
        ItemStack elytra = new ItemStack(Material.ELYTRA, 1);
        ItemMeta meta = elytra.getItemMeta();
        List<String> lore = new ArrayList<>();
        meta.setDisplayName(ChatUtils.colour("&aHero Elytra"));
        meta.setUnbreakable(true);
        meta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
        lore.add(ChatUtils.colour("&7Safeguard"));
        lore.add(ChatUtils.colour("&7Speedwing"));
        lore.add(ChatUtils.colour("&7Unbreakable"));
        meta.setLore(lore);
        elytra.setItemMeta(meta);
        return elytra;
    }

    public static void craftingRecipe() {
        ShapelessRecipe recipe = new ShapelessRecipe(NamespacedKey.minecraft("heroelytra"), getElytra());
        recipe.addIngredient(Material.NETHERITE_INGOT);
        recipe.addIngredient(Material.ELYTRA);
        recipe.addIngredient(Material.DRAGON_BREATH);
        Bukkit.getServer().addRecipe(recipe);
    }
}

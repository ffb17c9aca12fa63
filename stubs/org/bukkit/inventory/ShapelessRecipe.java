// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public record ShapelessRecipe(NamespacedKey key, ItemStack result, List<Material> ingredients) {
    public ShapelessRecipe(NamespacedKey key, ItemStack result) { this(key, result, new ArrayList<>()); }

    /**
     * No nine-ingredient limit here, unlike Bukkit.
     */
    public void addIngredient(Material ingredient) { ingredients.add(ingredient); }
}

/*
 * Starts and stops the plugin: enabling stores the instance, logs, registers the listener and adds
 * the recipe; disabling removes that recipe and logs.
 */
package me.hero50.heroelytra;

import me.hero50.heroelytra.events.HeroElytraEvent;
import me.hero50.heroelytra.utils.ChatUtils;
import me.hero50.heroelytra.utils.RecipeUtils;

import org.bukkit.NamespacedKey;
import org.bukkit.plugin.java.JavaPlugin;

public final class HeroElytra extends JavaPlugin {

    public static HeroElytra plugin;

    @Override
    public void onEnable() {
        plugin = this;
        getServer().getConsoleSender().sendMessage(ChatUtils.colour("&9HeroElytra v1.0 has been enabled"));
        getServer().getPluginManager().registerEvents(new HeroElytraEvent(), this);
        RecipeUtils.craftingRecipe();
    }

    @Override
    public void onDisable() {
        // Uses the same minecraft:heroelytra key that RecipeUtils registers, so the recipe is not
        // left behind.
        getServer().removeRecipe(NamespacedKey.minecraft("heroelytra"));
        getServer().getConsoleSender().sendMessage(ChatUtils.colour("&9HeroElytra v1.0 has been disabled"));
    }
}

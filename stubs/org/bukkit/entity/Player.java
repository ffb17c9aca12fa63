// Bukkit stand-in; it also serves as its own inventory.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.inventory.ItemStack;

public class Player {
    public Bukkit.Location location = new Bukkit.Location(0, 64, 0, 0, 0);
    public Bukkit.Vector velocity = new Bukkit.Vector(0, 0, 0);
    public Sound sound;
    public ItemStack chestplate;
    public boolean gliding;

    public Player getInventory() { return this; }
    public ItemStack getChestplate() { return chestplate; }
    public Bukkit.Location getLocation() { return location; }
    public boolean isGliding() { return gliding; }
    public boolean isFlying() { return false; }
    public boolean isSwimming() { return false; }
    public void sendMessage(String message) { System.out.println(message); }
    /**
     * Only records the sound; location, volume and pitch are ignored.
     */
    public void playSound(Bukkit.Location location, Sound sound, float volume, float pitch) { this.sound = sound; }
    public void setVelocity(Bukkit.Vector velocity) { this.velocity = velocity; }
}

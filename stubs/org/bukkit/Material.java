// Bukkit stand-in.
package org.bukkit;

public enum Material {
    /**
     * Only six constants, so valueOf throws on other Bukkit names.
     */
    AIR, STONE, WATER, ELYTRA, NETHERITE_INGOT, DRAGON_BREATH;

    public boolean isAir() { return this == AIR; }
}

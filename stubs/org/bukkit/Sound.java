// Bukkit stand-in.
package org.bukkit;

public enum Sound {
    ENTITY_FIREWORK_ROCKET_LARGE_BLAST, ENTITY_LIGHTNING_BOLT_IMPACT
}

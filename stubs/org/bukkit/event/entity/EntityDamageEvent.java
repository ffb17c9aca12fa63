// Bukkit stand-in.
package org.bukkit.event.entity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * No damage amount, unlike Bukkit.
 */
public record EntityDamageEvent(Object getEntity, DamageCause getCause, AtomicBoolean cancelled) {
    public void setCancelled(boolean cancel) { cancelled.set(cancel); }

    public enum DamageCause { FALL, FLY_INTO_WALL }
}

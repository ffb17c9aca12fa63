/*
 * Gives wearers of the Hero Elytra a gliding boost on a sneak press, with a two-second cooldown,
 * and an upward launch when they jump while looking down after charging on the ground. It also
 * cancels wall-collision damage. The sneak handler fills the two player lists that the boost and
 * launch handlers read.
 */
package me.hero50.heroelytra.events;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import me.hero50.heroelytra.HeroElytra;
import me.hero50.heroelytra.utils.ChargeBar;
import me.hero50.heroelytra.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerStatisticIncrementEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;

public class HeroElytraEvent implements Listener {
    /**
     * Players who pressed sneak within the last tick; each entry leaves through a one-tick task or
     * on release.
     */
    List<Player> sneakingPlayers = new ArrayList<>();
    List<Player> chargingPlayers = new ArrayList<>();
    /**
     * Time in milliseconds when each player may boost again; weak keys let entries go once a
     * Player object is no longer referenced.
     */
    Map<Player, Long> cooldowns = new WeakHashMap<>();

    private boolean isHoldingSneak(Player p) {
        return sneakingPlayers.contains(p);
    }

    private static int getCooldown() {
        return 2000;
    }

    private float getVelocityMultiplier() {
        return 4F;
    }

    @EventHandler
    public void boost(PlayerMoveEvent e) {
        Player p = e.getPlayer();

        if (!p.isGliding()) return;
        if (!isHoldingSneak(p)) return;
        if (!Utils.hasHeroElytra(p)) return;

        // Example: a boost at 10000 stores 12000, so any move before 12000 only gets the message;
        // a player with no entry passes.
        if (cooldowns.containsKey(p) && cooldowns.get(p) > System.currentTimeMillis()) {
            p.sendMessage("You cannot boost yet");
            return;
        }

        cooldowns.put(p, System.currentTimeMillis() + getCooldown());
        p.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_LARGE_BLAST, 10, 1);
        // The unit facing vector scaled by 4 replaces the current velocity rather than adding to
        // it.
        p.setVelocity(p.getLocation().getDirection().multiply(getVelocityMultiplier()));
    }

    @EventHandler
    public void launch(PlayerStatisticIncrementEvent e) {
        Player p = e.getPlayer();
        if (!Utils.hasHeroElytra(p)) return;
        if (!e.getStatistic().equals(Statistic.JUMP)) return;
        // Pitch runs from -90 (up) to 90 (down), so only a jump while looking at least 80 degrees
        // down can launch.
        if (p.getLocation().getPitch() < 80) return;

        if (chargingPlayers.contains(p) && ChargeBar.charged.contains(p)) {
            ChargeBar.chargeBar.removePlayer(p);
            // The facing keeps its length; only its vertical part is replaced with 5.
            p.setVelocity(p.getLocation().getDirection().multiply(1).setY(5));
            p.playSound(p.getLocation(), Sound.ENTITY_LIGHTNING_BOLT_IMPACT, 10, 1);
        }
    }

    @EventHandler
    public void sneak(PlayerToggleSneakEvent e) {
        Player p = e.getPlayer();
        if (!Utils.hasHeroElytra(p)) return;

        if (e.isSneaking()) {
            sneakingPlayers.add(p);
            // A sneak press only counts for boosting during the next tick
            Bukkit.getScheduler().scheduleSyncDelayedTask(HeroElytra.plugin, new Runnable() {
                @Override
                public void run() {
                    sneakingPlayers.remove(p);
                }
            }, 1L);

            // Charging needs solid ground: no air below, no water at the feet, and not flying,
            // gliding or swimming; these returns come after the sneak is recorded, so boosting
            // still works.
            if (p.getLocation().subtract(0,1,0).getBlock().getType().isAir())
                return;

            if (p.getLocation().getBlock() != null && p.getLocation().getBlock().getType() == Material.WATER)
                return;

            if (p.isFlying() || p.isGliding() || p.isSwimming())
                return;

            chargingPlayers.add(p);
            ChargeBar.run(p);
        } else {
            // Releasing sneak ends any charge and clears both lists.
            ChargeBar.stop(p);
            chargingPlayers.remove(p);
            sneakingPlayers.remove(p);
        }
    }

    @EventHandler
    public void damage(EntityDamageEvent e) {
        if (!(e.getEntity() instanceof Player)) return;

        Player p = (Player) e.getEntity();
        if (!Utils.hasHeroElytra(p)) return;

        if (e.getCause().equals(EntityDamageEvent.DamageCause.FLY_INTO_WALL))
            e.setCancelled(true);
    }
}

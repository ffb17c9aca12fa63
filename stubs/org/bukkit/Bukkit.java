// Bukkit stand-in: the server, its flat world, and the start that plays one player.
package org.bukkit;

import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;

import org.bukkit.boss.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final List<BossBar> bars = new ArrayList<>();
    private static Bukkit server;
    private final List<Listener> listeners = new ArrayList<>();
    private final List<ShapelessRecipe> recipes = new ArrayList<>();
    private final TreeMap<Integer, Task> tasks = new TreeMap<>();
    private int lastTaskId;
    private long ticks;

    public static Bukkit getServer() { return server; }
    public static Bukkit getScheduler() { return server; }

    /**
     * Title, colour and style are ignored, unlike Bukkit; every bar made is kept for the status
     * line.
     */
    public static BossBar createBossBar(String title, BarColor color, BarStyle style) { BossBar bar = new BossBar(); bars.add(bar); return bar; }
    public Bukkit getConsoleSender() { return this; }
    public Bukkit getPluginManager() { return this; }
    public void sendMessage(String message) { System.out.println(message); }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public void removeRecipe(NamespacedKey key) { recipes.removeIf(recipe -> recipe.key().equals(key)); }
    public void addRecipe(ShapelessRecipe recipe) {
        if (recipes.stream().anyMatch(added -> added.key().equals(recipe.key()))) throw new IllegalStateException("Duplicate recipe " + recipe.key());
        recipes.add(recipe);
    }

    public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { return scheduleSyncRepeatingTask(plugin, task, delay, 0); }
    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) { tasks.put(++lastTaskId, new Task(task, ticks + delay, period)); return lastTaskId; }
    public void cancelTask(int taskId) { tasks.remove(taskId); }

    private void call(Object event) throws ReflectiveOperationException {
        for (var listener : listeners)
            for (var method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
    }

    private void tick() throws InterruptedException {
        Thread.sleep(50);
        ticks++;
        for (int id : new ArrayList<>(tasks.keySet())) {
            var task = tasks.get(id);
            if (task == null || task.due > ticks) continue;
            if (task.period > 0) tasks.put(id, new Task(task.runnable, ticks + task.period, task.period));
            else tasks.remove(id);
            task.runnable.run();
        }
    }

    /**
     * Bukkit has no such entry point; this one enables the class named in plugin.yml, plays stdin
     * commands on one player, prints velocity, sound and bars after each command, then disables
     * the plugin.
     */
    public static void main(String[] args) throws Exception {
        server = new Bukkit();
        var main = new Scanner(Bukkit.class.getResourceAsStream("/plugin.yml")).findWithinHorizon("(?<=main: ).*", 0);
        var plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
        plugin.onEnable();
        System.out.println(server.recipes);
        var player = new Player();
        var input = new Scanner(System.in);
        while (input.hasNext()) {
            switch (input.next()) {
                case "wear" -> { var item = input.next(); player.chestplate = item.equals("hero") ? server.recipes.get(0).result() : new ItemStack(Material.valueOf(item), 1); }
                case "at" -> player.location = new Location(input.nextDouble(), input.nextDouble(), input.nextDouble(), input.nextFloat(), input.nextFloat());
                case "glide" -> player.gliding = input.nextBoolean();
                case "sneak" -> server.call(new PlayerToggleSneakEvent(player, input.nextBoolean()));
                case "jump" -> server.call(new PlayerStatisticIncrementEvent(player, Statistic.JUMP));
                case "move" -> server.call(new PlayerMoveEvent(player));
                case "hit" -> {
                    var cancelled = new AtomicBoolean();
                    server.call(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.valueOf(input.next()), cancelled));
                    System.out.println(cancelled.get() ? "damage cancelled" : "damage taken");
                }
                case "tick" -> { for (int i = input.nextInt(); i > 0; i--) server.tick(); }
                case "reload" -> { plugin.onDisable(); server.listeners.clear(); plugin.onEnable(); }
            }
            System.out.println("velocity " + player.velocity + ", sound " + player.sound + ", " + bars);
        }
        plugin.onDisable();
    }

    private record Task(Runnable runnable, long due, long period) { }

    public record Location(double x, double y, double z, float yaw, float getPitch) {
        public Location subtract(double dx, double dy, double dz) { return new Location(x - dx, y - dy, z - dz, yaw, getPitch); }
        public Location getBlock() { return this; }
        /**
         * getBlock returns the location itself rather than a block, and the world is flat: only a
         * y from 63 up to 64 is STONE.
         */
        public Material getType() { return Math.floor(y) == 63 ? Material.STONE : Material.AIR; }

        public Vector getDirection() {
            double yawRadians = Math.toRadians(yaw), pitchRadians = Math.toRadians(getPitch);
            return new Vector(-Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians),
                    Math.cos(yawRadians) * Math.cos(pitchRadians));
        }
    }

    public record Vector(double x, double y, double z) {
        /**
         * Returns a new vector, whereas Bukkit's Vector changes itself, so callers must use the
         * result.
         */
        public Vector multiply(double factor) { return new Vector(x * factor, y * factor, z * factor); }
        public Vector setY(double y) { return new Vector(x, y, z); }

        @Override
        public String toString() { return String.format("(%.2f, %.2f, %.2f)", x + 0.0, y + 0.0, z + 0.0); }
    }
}

// Stand-in for the Minecraft server.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.util.Vector;

public class Server {
	public final World world = new World();
	final List<Player> players = new ArrayList<>();
	final PluginManager pluginManager = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();

	public Server() {
		// Each new Server replaces the last; Bukkit.setServer refuses a second one.
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }

	public void load(ClassLoader loader) throws Exception {
		FileConfiguration description = new FileConfiguration();
		description.load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", description.getString("name"));
		plugin.onEnable();
	}

	public Player join(double x, double y, double z) {
		Player player = world.spawn(new Location(world, x, y, z), Player.class);
		players.add(player);
		return player;
	}

	public void tick(int n) {
		while (n-- > 0) {
			scheduler.tick();
			// Moves each entity by its velocity alone, without the game's gravity, drag or
			// collisions.
			for (Entity entity : world.entities) {
				Vector at = entity.location.toVector(), velocity = entity.velocity;
				entity.location = new Location(world, at.x + velocity.x, at.y + velocity.y, at.z + velocity.z);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (String jar : args) {
			server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}));
		}
		Player player = server.join(0, 0, 0);
		player.permissions.add("ilt.train");
		player.itemInHand = new ItemStack(Material.MINECART);
		server.pluginManager.callEvent(new AsyncPlayerChatEvent(player, "I like trains"));
		server.tick(11);
		player.itemInHand = new ItemStack(Material.BLAZE_ROD);
		server.pluginManager.callEvent(new PlayerInteractEvent(player));
		System.out.println(server.world.entities);
	}
}

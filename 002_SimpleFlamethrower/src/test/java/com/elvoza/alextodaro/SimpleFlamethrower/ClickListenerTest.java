/*
 * Checks that the SimpleFlamethrower plugin launches a small fireball only for a blaze rod, and
 * that environmentdamage decides whether the fireball burns.
 */
package com.elvoza.alextodaro.SimpleFlamethrower;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ClickListenerTest {

	File config = new File("plugins/SimpleFlamethrower/config.yml");

	/**
	 * Builds a new server and reloads the plugin on every call, so a config.yml written between
	 * calls is read; index 1 skips the lone player.
	 */
	String clickWith(Material item) throws Exception {
		Server server = new Server();
		server.load(getClass().getClassLoader());
		Player player = server.join(0, 0, 0);
		player.itemInHand = new ItemStack(item);
		server.getPluginManager().callEvent(new PlayerInteractEvent(player));
		return server.world.entities.subList(1, server.world.entities.size()).toString();
	}

	@Test
	public void blazeRodShootsFireball() throws Exception {
		config.delete();
		assertEquals("[]", clickWith(Material.MINECART));
		// With config.yml deleted, the plugin's bundled default makes the fireball incendiary.
		assertEquals("[SmallFireball at (0.0, 1.6, 0.0) incendiary]", clickWith(Material.BLAZE_ROD));
		Files.write(config.toPath(), "environmentdamage: false".getBytes());
		assertEquals("[SmallFireball at (0.0, 1.6, 0.0)]", clickWith(Material.BLAZE_ROD));
	}

}

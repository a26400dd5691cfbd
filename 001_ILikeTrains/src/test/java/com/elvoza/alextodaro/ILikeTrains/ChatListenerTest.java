/*
 * Runs the ILikeTrains plugin on a test Server: each test writes or deletes config.yml, loads the
 * plugin, sets the player's permissions and held item, chats, and checks which entities are
 * present 11 ticks later.
 */
package com.elvoza.alextodaro.ILikeTrains;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ChatListenerTest
{
	
	File config = new File("plugins/ILikeTrains/config.yml");
	Server server = new Server();
	Player player = server.join(0, 0, 0);
	
	String say() throws Exception
	{
		server.getPluginManager().callEvent(new AsyncPlayerChatEvent(player, "Well, I LIKE Trains!"));
		server.tick(11);
		// Skips one leading entry per online player, which holds only if every player joined
		// before anything else spawned.
		return server.world.entities.subList(Bukkit.getOnlinePlayers().size(), server.world.entities.size()).toString();
	}
	
	@Test
	public void cartsMeetOnTargetBlock() throws Exception
	{
		config.delete();
		server.load(getClass().getClassLoader());
		player.itemInHand = new ItemStack(Material.MINECART);
		assertEquals("[]", say());
		player.permissions.add("ilt.train");
		player.itemInHand = new ItemStack(Material.AIR);
		assertEquals("[]", say());
		player.itemInHand = new ItemStack(Material.MINECART);
		// From eye height 1.62 along the player's fixed (0, -1, 1), 0.1 steps pass below y 0 after
		// 23 steps near z 1.63, which floors to block (0, -1, 1).
		assertEquals("[TNTPrimed at (0.0, -1.0, 1.0) fuse 0 yield 4.0]", say());
		assertEquals(true, config.exists());
	}
	
	@Test
	public void playerModeAimsAtNearestPlayer() throws Exception
	{
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "target: player\nexplosionpower: 2".getBytes());
		server.load(getClass().getClassLoader());
		player.permissions.add("ilt.train");
		player.permissions.add("ilt.noitem");
		server.join(20, 0, 0);
		assertEquals("[]", say());
		server.join(10, 0, 0);
		server.join(0, 0, 19);
		server.join(1, 0, 0).location = new Location(new World(), 1, 0, 0);
		// The player at x 10 wins on squared distance (100 against 361 and 400); the nearer one at
		// x 1 is in another World and must be passed over. TNT is expected at that player's eye
		// height, with yield 2 matching explosionpower.
		assertEquals("[TNTPrimed at (10.0, 1.6, 0.0) fuse 0 yield 2.0]", say());
	}
	
}

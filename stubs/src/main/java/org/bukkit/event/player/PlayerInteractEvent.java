// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerInteractEvent {
	final Player player;

	/**
	 * Bukkit's event also carries action, item and block.
	 */
	public PlayerInteractEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() { return player; }
}

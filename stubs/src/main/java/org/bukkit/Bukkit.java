// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.List;
import java.util.logging.Logger;
import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
	public static List<Player> getOnlinePlayers() { return server.players; }
	/**
	 * Global logger here; Bukkit gives the server's.
	 */
	public static Logger getLogger() { return Logger.getGlobal(); }
}

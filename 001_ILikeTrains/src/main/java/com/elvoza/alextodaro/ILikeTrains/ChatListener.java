/*
 * Turns chat messages containing "i like trains" into a prank: if the sender has ilt.train and
 * either holds a minecart or has ilt.noitem, four minecarts are spawned around a target and thrown
 * inward, and an ExplosionChecker takes over from there. Chat events arrive off the main server
 * thread, so all world work runs in a task scheduled back onto it. Main.mode picks the target: the
 * block the player looks at, or the nearest other player's eyes.
 */
package com.elvoza.alextodaro.ILikeTrains;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Minecart;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class ChatListener implements Listener
{
	
	Main plugin;
	
	public ChatListener(Main instance)
	{
		plugin = instance;
	}
	
	/**
	 * Returns the nearest other player in the same world strictly within radius, or null. It
	 * compares squared distances to avoid square roots: radius 20 gives a threshold of 400, and a
	 * player 15 blocks away (225) qualifies and lowers the threshold to 225.
	 */
	public Player getClosestPlayer(Player p, double radius) 
	{
	    double distance = Math.pow(radius, 2);
	    Player found = null;
	    for (Player entry : Bukkit.getOnlinePlayers()) 
	    {
	        // Players in other worlds are skipped because distanceSquared rejects locations in
	        // different worlds.
	        if (!entry.equals(p) && entry.getLocation().getWorld() == p.getLocation().getWorld()) 
	        {
	            double curDistance = p.getLocation().distanceSquared(entry.getLocation());
	            if (curDistance < distance) 
	            {
	                found = entry;
	                distance = curDistance;
	            }
	        }
	    }
	    return found;
	}
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event)
	{
		String message = event.getMessage();
		Player player = event.getPlayer();
		ItemStack item = player.getItemInHand();
		if(player instanceof Player)
		{
			// This is a case-insensitive substring match, so "I LIKE TRAINS!" inside a longer
			// message also triggers it.
			if(message.toLowerCase().contains("i like trains") && player.hasPermission("ilt.train"))
			{
				if(item.getType() == Material.MINECART || player.hasPermission("ilt.noitem"))
				{
					// The lambda runs on the main thread on a later tick, where spawning entities
					// and reading blocks are allowed.
					plugin.getServer().getScheduler().runTask(plugin, () ->
					{
					Location target;
					
					
					if(Main.mode.equalsIgnoreCase("block"))
					{
						// This is the block in the line of sight up to 200 blocks away; with a
						// null set, only air counts as see-through.
						target = player.getTargetBlock(null, 200).getLocation();
					}
					else if(Main.mode.equalsIgnoreCase("player"))
					{
						Player closest = this.getClosestPlayer(player, 20D);
						// No other player in range: nothing to aim at
						if(closest == null)
						{
							// This return leaves only the scheduled task, so nothing is spawned.
							return;
						}
						target = closest.getEyeLocation();
					}
					else
					{
						// Any other mode value falls back to block targeting and logs a warning on
						// each trigger.
						target = player.getTargetBlock(null, 200).getLocation();
						Bukkit.getLogger().warning("The config setting 'target' has been set up incorrectly. Please use either 'player' or 'block'");
					}
					
					
					// The carts start 4 blocks out on each horizontal axis and 2 blocks up; a
					// target at (10,64,10) puts top at (10,66,14).
					Location ltop    = new Location(target.getWorld(), target.getX(),        target.getY() + 2, target.getZ() + 4);
					Location lbottom = new Location(target.getWorld(), target.getX(),        target.getY() + 2, target.getZ() - 4);
					Location lright  = new Location(target.getWorld(), target.getX() + 4,    target.getY() + 2, target.getZ());
					Location lleft   = new Location(target.getWorld(), target.getX() - 4,    target.getY() + 2, target.getZ());
					
					// This is the unit direction from each spawn point to the target; for top in
					// that example it is (0,-2,-4)/√20 ≈ (0,-0.447,-0.894).
					Vector vtop    = target.toVector().subtract(ltop.toVector()).normalize();
				    Vector vbottom = target.toVector().subtract(lbottom.toVector()).normalize();
				    Vector vright  = target.toVector().subtract(lright.toVector()).normalize();
				    Vector vleft   = target.toVector().subtract(lleft.toVector()).normalize();
				    
				    Minecart mtop    = ltop.getWorld().spawn(ltop, Minecart.class);
				    Minecart mbottom = lbottom.getWorld().spawn(lbottom, Minecart.class);
				    Minecart mright  = lright.getWorld().spawn(lright, Minecart.class);
				    Minecart mleft   = lleft.getWorld().spawn(lleft, Minecart.class);
				    
				    mtop.setVelocity(vtop.multiply(5));
				    mbottom.setVelocity(vbottom.multiply(5));
				    mright.setVelocity(vright.multiply(5));
				    mleft.setVelocity(vleft.multiply(5));
				    
				    // Each trigger gets its own checker, so overlapping volleys are tracked
				    // separately.
				    new ExplosionChecker(plugin).explosionCheck(mtop, mbottom, mleft, mright, target);
					});
				}
			}
		}
	}

}

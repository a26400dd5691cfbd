/*
 * Watches one volley of four carts and blows it up at the target once any cart arrives.
 * explosionCheck stores the carts and target, then starts a repeating sync task that calls run
 * every 5 ticks. Each run either detonates, removes the carts and cancels itself using the saved
 * task ID, or re-aims all four carts at the target.
 */
package com.elvoza.alextodaro.ILikeTrains;

import org.bukkit.Location;
import org.bukkit.entity.Minecart;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.plugin.Plugin;

public class ExplosionChecker implements Runnable
{
	/**
	 * The repeating task's ID, kept so that run can cancel its own schedule.
	 */
	private int taskId;
	private Plugin iLikeTrains;
	private Minecart top;
	private Minecart bottom;
	private Minecart right;
	private Minecart left;
	private Location target;
	
	public ExplosionChecker(Plugin iLikeTrains)
	{
		this.iLikeTrains = iLikeTrains;
	}
	
	public void explosionCheck(Minecart top, Minecart bottom, Minecart left, Minecart right, Location target)
	{
		this.top = top;
		this.bottom = bottom;
		this.right = right;
		this.left = left;
		this.target = target;
		// The first run comes after 5 ticks, then one every 5 ticks.
		taskId = this.iLikeTrains.getServer().getScheduler().scheduleSyncRepeatingTask(this.iLikeTrains, this, 5L, 5L); 
	}

	@Override
	public void run() 
	{
		//When ANY of the carts reaches the target, explode there and remove all carts
		if((top.getLocation().getZ() - target.getZ() > -0.75F && top.getLocation().getZ() - target.getZ() < 0.75F) || (bottom.getLocation().getZ() - target.getZ() > -0.75F && bottom.getLocation().getZ() - target.getZ() < 0.75F) || (right.getLocation().getX() - target.getX() > -0.75F && right.getLocation().getX() - target.getX() < 0.75F) || (left.getLocation().getX() - target.getX() > -0.75F && left.getLocation().getX() - target.getX() < 0.75F))
		{
			// The test above checks each cart only along its travel axis, within 0.75 blocks: top
			// and bottom by Z, left and right by X; a target Z of 10 and top at Z 10.5 counts
			// whatever its X or Y.
			TNTPrimed tnt = target.getWorld().spawn(target, TNTPrimed.class);
			// A zero fuse detonates at the target itself, not at the cart's position.
			tnt.setFuseTicks(0);
			tnt.setYield(Main.yield);
			top.remove();
			bottom.remove();
			left.remove();
			right.remove();
			// Without cancelling, run would keep firing against removed carts.
			this.iLikeTrains.getServer().getScheduler().cancelTask(taskId);
		}
		else
		{
		    //Keep steering the carts towards the target
		    top.setVelocity(target.toVector().subtract(top.getLocation().toVector()).normalize().multiply(5));
		    // Velocities are rebuilt from the current positions, so drift between runs is
		    // corrected every 5 ticks.
		    bottom.setVelocity(target.toVector().subtract(bottom.getLocation().toVector()).normalize().multiply(5));
		    right.setVelocity(target.toVector().subtract(right.getLocation().toVector()).normalize().multiply(5));
		    left.setVelocity(target.toVector().subtract(left.getLocation().toVector()).normalize().multiply(5));
		}
	}
}

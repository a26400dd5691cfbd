// Stand-in for the Bukkit API; off the rails.
package org.bukkit.entity;

import org.bukkit.util.Vector;

public class Minecart extends Entity {
	public void setVelocity(Vector velocity) {
		super.setVelocity(new Vector(Math.max(-0.4, Math.min(0.4, velocity.x)), velocity.y, Math.max(-0.4, Math.min(0.4, velocity.z))));
	}
}

// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Entity {
	public Location location;
	public Vector velocity = new Vector(0, 0, 0);

	public Location getLocation() { return location; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }

	public void remove() {
		location.getWorld().entities.remove(this);
	}

	public String toString() {
		return getClass().getSimpleName() + " at " + location;
	}
}

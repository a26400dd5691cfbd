// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	final World world;
	final double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vector toVector() { return new Vector(x, y, z); }

	/**
	 * Ignores worlds; Bukkit throws IllegalArgumentException when they differ.
	 */
	public double distanceSquared(Location other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public String toString() {
		return String.format("(%.1f, %.1f, %.1f)", x, y, z);
	}
}

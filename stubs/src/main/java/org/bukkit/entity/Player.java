// Stand-in for the Bukkit API; the world is solid below y 0.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Player extends Entity {
	public Set<String> permissions = new HashSet<>();
	public ItemStack itemInHand = new ItemStack(Material.AIR);
	/**
	 * Fixed facing; a Bukkit player's direction follows where it looks.
	 */
	Vector direction = new Vector(0, -1, 1);

	public boolean hasPermission(String name) { return permissions.contains(name); }
	public ItemStack getItemInHand() { return itemInHand; }

	public Location getEyeLocation() {
		return new Location(location.getWorld(), location.getX(), location.getY() + 1.62, location.getZ());
	}

	/**
	 * Ignores the transparent set, which Bukkit's trace passes through.
	 */
	public Block getTargetBlock(Set<Material> transparent, int range) {
		Vector at = getEyeLocation().toVector(), back = new Vector(direction.x, direction.y, direction.z).normalize().multiply(-0.1);
		for (int i = 0; at.y >= 0 && i < range * 10; i++) {
			at.subtract(back);
		}
		return new Block(new Location(location.getWorld(), Math.floor(at.x), Math.floor(at.y), Math.floor(at.z)));
	}

	public <T extends Entity> T launchProjectile(Class<T> type) {
		T projectile = location.getWorld().spawn(getEyeLocation(), type);
		projectile.setVelocity(direction);
		return projectile;
	}
}

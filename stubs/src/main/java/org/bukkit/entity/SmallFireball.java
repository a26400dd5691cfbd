// Stand-in for the Bukkit API.
package org.bukkit.entity;

public class SmallFireball extends Entity {
	boolean incendiary = true;

	public void setIsIncendiary(boolean incendiary) { this.incendiary = incendiary; }

	public String toString() {
		return super.toString() + (incendiary ? " incendiary" : "");
	}
}

// Stand-in for the Bukkit API; it does not explode.
package org.bukkit.entity;

public class TNTPrimed extends Entity {
	int fuseTicks = 80;
	float yield = 4;

	public void setFuseTicks(int fuseTicks) { this.fuseTicks = fuseTicks; }
	public void setYield(float yield) { this.yield = yield; }

	public String toString() {
		return super.toString() + " fuse " + fuseTicks + " yield " + yield;
	}
}

// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Entity;

public class World {
	public final List<Entity> entities = new ArrayList<>();

	/**
	 * Spawns players too, which Bukkit's spawn rejects.
	 */
	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			T entity = type.getDeclaredConstructor().newInstance();
			entity.location = location;
			entities.add(entity);
			return entity;
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}
}

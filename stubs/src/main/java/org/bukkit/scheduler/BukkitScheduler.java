// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	final List<Runnable> tasks = new ArrayList<>();
	long now;

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		// Delay 0 first runs a full period later; Bukkit runs it next tick.
		long start = now + delay;
		tasks.add(() -> {
			if (now >= start && (now - start) % period == 0) {
				task.run();
			}
		});
		return tasks.size();
	}

	public void runTask(Plugin plugin, Runnable task) {
		scheduleSyncRepeatingTask(plugin, task, 1, Long.MAX_VALUE);
	}

	public void cancelTask(int id) {
		tasks.set(id - 1, () -> {});
	}

	public void tick() {
		now++;
		for (int i = 0; i < tasks.size(); i++) {
			tasks.get(i).run();
		}
	}
}

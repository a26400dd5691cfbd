// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	public File dataFolder;

	public void onEnable() {
	}

	public Server getServer() { return Bukkit.getServer(); }

	/**
	 * Makes a new config per call; Bukkit caches one, so changes persist.
	 */
	public FileConfiguration getConfig() throws IOException {
		File file = new File(dataFolder, "config.yml");
		FileConfiguration config = new FileConfiguration();
		config.load(file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml"));
		return config;
	}

	public void saveDefaultConfig() throws IOException {
		File file = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
		if (!file.exists()) {
			Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		}
	}
}

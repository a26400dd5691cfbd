/*
 * Bukkit plugin entry point: on enable it registers a ClickListener given this plugin, then loads
 * the config and defaults environmentdamage to true when the key is absent.
 */
package com.elvoza.alextodaro.SimpleFlamethrower;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Static so code elsewhere in the package can read settings without a plugin reference; it
	 * stays null until onEnable runs.
	 */
	static FileConfiguration config;

	@Override
	public void onEnable() {
		Bukkit.getServer().getPluginManager()
				.registerEvents(new ClickListener(this), this);
		try {
			config = getConfig();
			if(!config.contains("environmentdamage")) config.set("environmentdamage", true);
			saveDefaultConfig();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}

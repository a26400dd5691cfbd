/*
 * Plugin entry point: on enable it registers the chat listener, fills in the defaults
 * explosionpower 4 and target "block" when they are missing, and copies both into static fields
 * that the listener and checker read.
 */
package com.elvoza.alextodaro.ILikeTrains;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin 
{
	FileConfiguration config;
	
	/**
	 * These are static so the other classes can read them without a plugin reference; only
	 * onEnable sets them.
	 */
	public static int yield;
	public static String mode;

	@Override
	public void onEnable() 
	{
		//This is the event listener executer
		Bukkit.getServer().getPluginManager().registerEvents(new ChatListener(this), this);
		
		//This is the config system
		try 
		{ 
			config = this.getConfig();
			if(!config.contains("explosionpower"))
			{
				config.set("explosionpower", 4);
			}
			if(!config.contains("target"))
			{
				config.set("target", "block");
			}
			// This writes the bundled config.yml only when no file exists yet.
			this.saveDefaultConfig(); 
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		} 
		
		yield = config.getInt("explosionpower");
		mode = config.getString("target");
	}

}

package com.elvoza.alextodaro.SimpleFlamethrower;

import org.bukkit.Material;
import org.bukkit.entity.SmallFireball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class ClickListener implements Listener {

	public ClickListener(Main instance) {
	}

	/**
	 * Fires on every interact event while a blaze rod is held; the kind of click is not checked.
	 */
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		// A blaze rod shoots a fireball, which burns blocks only while environmentdamage is true.
		if(event.getPlayer().getItemInHand().getType() == Material.BLAZE_ROD) {
			event.getPlayer().launchProjectile(SmallFireball.class).setIsIncendiary(Main.config.getBoolean("environmentdamage"));
		}
	}

}

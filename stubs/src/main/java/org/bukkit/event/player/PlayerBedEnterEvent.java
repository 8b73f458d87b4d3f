// Stand-in for the Bukkit API: a player gets into a bed.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Bukkit's also gives the bed.
 */
public class PlayerBedEnterEvent extends PlayerEvent {
	public PlayerBedEnterEvent(Player player) {
		super(player);
	}
}

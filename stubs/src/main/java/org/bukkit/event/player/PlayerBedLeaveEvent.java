// Stand-in for the Bukkit API: a player gets out of a bed.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Bukkit's also gives the bed.
 */
public class PlayerBedLeaveEvent extends PlayerEvent {
	public PlayerBedLeaveEvent(Player player) {
		super(player);
	}
}

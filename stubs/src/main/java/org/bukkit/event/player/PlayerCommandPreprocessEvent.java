// Stand-in for the Bukkit API: a player typed a command; cancelled, it doesn't run.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, this does not hold the typed message.
 */
public class PlayerCommandPreprocessEvent extends PlayerEvent {
	public PlayerCommandPreprocessEvent(Player player) {
		super(player);
	}
}

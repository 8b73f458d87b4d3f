// Stand-in for the Bukkit API: a player is kicked, for a reason that listeners may change.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Bukkit's also holds a leave message.
 */
public class PlayerKickEvent extends PlayerEvent {
	private String reason;

	public PlayerKickEvent(Player player, String reason) {
		super(player);
		this.reason = reason;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}

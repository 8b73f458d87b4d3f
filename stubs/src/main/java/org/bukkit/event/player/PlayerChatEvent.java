// Stand-in for the Bukkit API: a player chats; unless cancelled, the message goes to the recipients.
package org.bukkit.event.player;

import java.util.Set;

import org.bukkit.entity.Player;

public class PlayerChatEvent extends PlayerEvent {
	private final String message;
	private final Set<Player> recipients;

	public PlayerChatEvent(Player player, String message, Set<Player> recipients) {
		super(player);
		this.message = message;
		this.recipients = recipients;
	}

	public String getMessage() {
		return message;
	}

	public Set<Player> getRecipients() {
		return recipients;
	}
}

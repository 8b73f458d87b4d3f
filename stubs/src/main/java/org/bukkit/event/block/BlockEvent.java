// Stand-in for the Bukkit API: a player's change to a block; cancelled, the block stays as it was.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public abstract class BlockEvent extends Event {
	private final Block block;
	/**
	 * In Bukkit a BlockEvent has no player; only some subclasses do.
	 */
	private final Player player;

	protected BlockEvent(Block block, Player player) {
		this.block = block;
		this.player = player;
	}

	public Block getBlock() {
		return block;
	}

	public Player getPlayer() {
		return player;
	}
}

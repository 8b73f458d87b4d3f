// Stand-in for the Bukkit API: a player places a block (the block holds its new type); cancelled, the block stays as it was.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
	private final Block block;
	private final Player player;

	public BlockPlaceEvent(Block block, Player player) {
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

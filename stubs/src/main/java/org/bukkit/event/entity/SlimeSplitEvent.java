// Stand-in for the Bukkit API: a dead slime is about to split; cancelled, it doesn't.
package org.bukkit.event.entity;

import org.bukkit.entity.Slime;

/**
 * Bukkit's also holds a split count that listeners may change.
 */
public class SlimeSplitEvent extends EntityEvent {
	public SlimeSplitEvent(Slime slime) {
		super(slime);
	}
}

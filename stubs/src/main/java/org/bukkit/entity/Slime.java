// Stand-in for the Bukkit API: a slime. One bigger than size 1 splits in two smaller ones when it dies, unless a
// SlimeSplitEvent is cancelled.
package org.bukkit.entity;

import org.bukkit.event.entity.SlimeSplitEvent;

public class Slime extends Entity {
	private int size = 2;

	@Override
	protected void die() {
		super.die();
		if (size > 1 && getServer().fire(new SlimeSplitEvent(this))) {
			for (int i = 0; i < 2; i++) {
				getWorld().spawn(getLocation(), Slime.class).size = size / 2;
			}
		}
	}
}

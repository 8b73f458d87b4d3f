// Stand-in for the Bukkit API: an entity died, dropping some experience.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDeathEvent extends EntityEvent {
	/**
	 * Bukkit's also holds the drops, which this one lacks.
	 */
	private int droppedExp;

	public EntityDeathEvent(Entity entity, int droppedExp) {
		super(entity);
		this.droppedExp = droppedExp;
	}

	public int getDroppedExp() {
		return droppedExp;
	}

	public void setDroppedExp(int droppedExp) {
		this.droppedExp = droppedExp;
	}
}

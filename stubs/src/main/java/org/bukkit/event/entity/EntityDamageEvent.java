// Stand-in for the Bukkit API: an entity is about to take damage; cancelled, it doesn't.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent extends EntityEvent {
	public enum DamageCause {
		ENTITY_ATTACK, FALL, FIRE, LAVA, VOID
	}

	/**
	 * Bukkit's also holds a damage amount that listeners may change.
	 */
	private final DamageCause cause;

	public EntityDamageEvent(Entity entity, DamageCause cause) {
		super(entity);
		this.cause = cause;
	}

	public DamageCause getCause() {
		return cause;
	}
}

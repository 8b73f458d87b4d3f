// Stand-in for the Bukkit API: a mob is about to spawn; cancelled, it doesn't.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

/**
 * Unlike Bukkit's, this gives no spawn reason.
 */
public class CreatureSpawnEvent extends EntityEvent {
	public CreatureSpawnEvent(Entity entity) {
		super(entity);
	}

	public EntityType getEntityType() {
		return getEntity().getType();
	}
}

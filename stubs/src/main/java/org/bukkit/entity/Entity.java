// Stand-in for the Bukkit API: a living thing of the stand-in world, with health and the last damage it took.
// Health reaching 0 kills it: an EntityDeathEvent, then it leaves the world.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;

public class Entity {
	private Location location;
	private int health = 20;
	private EntityDamageEvent lastDamageCause;

	public Server getServer() {
		return Bukkit.getServer();
	}

	public EntityType getType() {
		return EntityType.of(getClass());
	}

	public String getName() {
		return getType().getName();
	}

	public Location getLocation() {
		return location.clone();
	}

	public void setLocation(Location location) {
		this.location = location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location to) {
		setLocation(to);
		getServer().print(getName() + " teleported to " + to);
		return true;
	}

	public int getHealth() {
		return health;
	}

	public void setHealth(int health) {
		this.health = health;
		getServer().print(getName() + " health " + health);
		if (health <= 0) {
			die();
		}
	}

	public EntityDamageEvent getLastDamageCause() {
		return lastDamageCause;
	}

	public void setLastDamageCause(EntityDamageEvent lastDamageCause) {
		this.lastDamageCause = lastDamageCause;
	}

	// The stand-in's own rule for the experience a death drops.
	protected int droppedExp() {
		return 5;
	}

	protected void die() {
		EntityDeathEvent death = new EntityDeathEvent(this, droppedExp());
		getServer().getPluginManager().callEvent(death);
		getServer().print(getName() + " died, dropping " + death.getDroppedExp() + " xp");
		getWorld().getEntities().remove(this);
	}
}

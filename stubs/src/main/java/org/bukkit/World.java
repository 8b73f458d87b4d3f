// Stand-in for the Bukkit API: the one flat world of the stand-in server. Grass on top at y = 63, stone below,
// air above; changed blocks are remembered. Each change the plug-in makes prints a line.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class World {
	private final String name;
	private final Map<List<Integer>, Material> changed = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private boolean storm;
	private Location spawn = new Location(this, 0.5, 64, 0.5);

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	private void print(String line) {
		Bukkit.getServer().print(name + " " + line);
	}

	/**
	 * Only prints. Bukkit's World changes the world's time, but this stub stores nothing.
	 */
	public void setTime(long time) {
		print("time " + time);
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
		print("storm " + storm);
	}

	public void setWeatherDuration(int duration) {
		print("weather duration " + duration);
	}

	public void setAutoSave(boolean autoSave) {
		print("autosave " + autoSave);
	}

	public void save() {
		print("saved");
	}

	// The stand-in keeps its whole world in memory.
	public void setKeepSpawnInMemory(boolean keepSpawnInMemory) {
	}

	public Location getSpawnLocation() {
		return spawn.clone();
	}

	public boolean setSpawnLocation(int x, int y, int z) {
		spawn = new Location(this, x, y, z);
		print("spawn at " + spawn);
		return true;
	}

	public int getMaxHeight() {
		return 256;
	}

	public Material getType(int x, int y, int z) {
		return changed.getOrDefault(List.of(x, y, z), y > 63 ? Material.AIR : y == 63 ? Material.GRASS : Material.STONE);
	}

	public void setType(int x, int y, int z, Material type) {
		changed.put(List.of(x, y, z), type);
	}

	public Block getBlockAt(Location location) {
		return new Block(this, location.getBlockX(), location.getBlockY(), location.getBlockZ());
	}

	public Block getHighestBlockAt(Location location) {
		int y = 255;
		while (y > 0 && getType(location.getBlockX(), y, location.getBlockZ()) == Material.AIR) {
			y--;
		}
		return new Block(this, location.getBlockX(), y, location.getBlockZ());
	}

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		T entity;
		try {
			entity = type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot spawn " + type.getSimpleName(), e);
		}
		entity.setLocation(location);
		if (Bukkit.getServer().fire(new CreatureSpawnEvent(entity))) {
			entities.add(entity);
			print("spawned " + entity.getName() + " at " + location);
		}
		return entity;
	}

	public void strikeLightning(Location location) {
		print("lightning at " + location);
	}

	/**
	 * Always returns true and stacks four logs under one leaves block. Bukkit grows a real tree
	 * shape and returns false where none can grow.
	 */
	public boolean generateTree(Location location, TreeType type) {
		int x = location.getBlockX();
		int y = location.getBlockY();
		int z = location.getBlockZ();
		for (int height = 1; height <= 5; height++) {
			setType(x, y + height, z, height < 5 ? Material.LOG : Material.LEAVES);
		}
		print(type + " grown at " + location);
		return true;
	}
}

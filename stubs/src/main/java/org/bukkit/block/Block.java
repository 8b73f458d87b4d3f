// Stand-in for the Bukkit API: one block of the stand-in world.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int x;
	private final int y;
	private final int z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return world.getType(x, y, z);
	}

	public int getTypeId() {
		return getType().getId();
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public void setType(Material type) {
		world.setType(x, y, z, type);
		Bukkit.getServer().print(world.getName() + " block " + x + " " + y + " " + z + " " + type);
	}

	/**
	 * Only sets air. Bukkit's breakNaturally also drops the block's items.
	 */
	public boolean breakNaturally() {
		setType(Material.AIR);
		return true;
	}
}

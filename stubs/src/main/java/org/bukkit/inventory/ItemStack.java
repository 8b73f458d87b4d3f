// Stand-in for the Bukkit API: a stack of one material, made from the material.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;
	private final int amount;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(Material type) {
		this(type, 1);
	}

	public Material getType() {
		return type;
	}

	@Override
	public boolean equals(Object other) {
		// Only type and amount count; Bukkit also compares durability and meta.
		return other instanceof ItemStack && ((ItemStack) other).type == type && ((ItemStack) other).amount == amount;
	}

	@Override
	public int hashCode() {
		return type.hashCode() * 31 + amount;
	}

	@Override
	public String toString() {
		return type + " x" + amount;
	}
}

// Stand-in for the Bukkit API: a player's inventory; slot 0 is the item in hand. Each change prints a line.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerInventory {
	private final Player owner;
	private final ItemStack[] contents = new ItemStack[36];
	private ItemStack[] armor = new ItemStack[4];

	public PlayerInventory(Player owner) {
		this.owner = owner;
	}

	private void print(String what, ItemStack[] items) {
		List<ItemStack> held = new ArrayList<>(Arrays.asList(items));
		held.removeIf(Objects::isNull);
		owner.getServer().print(owner.getName() + " " + what + " " + held);
	}

	public ItemStack getItemInHand() {
		return contents[0] == null ? new ItemStack(Material.AIR) : contents[0];
	}

	public void setItemInHand(ItemStack item) {
		contents[0] = item;
		print("inventory", contents);
	}

	// Each stack goes to the first empty slot.
	public void addItem(ItemStack... items) {
		// Like stacks are never merged, and a stack with no empty slot is silently lost, whereas
		// Bukkit fills matching stacks first and returns the leftovers in a map.
		for (ItemStack item : items) {
			int slot = Arrays.asList(contents).indexOf(null);
			if (slot >= 0) {
				contents[slot] = item;
			}
		}
		print("inventory", contents);
	}

	public void remove(ItemStack item) {
		for (int slot = 0; slot < contents.length; slot++) {
			if (item.equals(contents[slot])) {
				contents[slot] = null;
			}
		}
		print("inventory", contents);
	}

	public void clear() {
		Arrays.fill(contents, null);
		print("inventory", contents);
	}

	public void setArmorContents(ItemStack[] items) {
		armor = items == null ? new ItemStack[4] : items.clone();
		print("armour", armor);
	}
}

// Stand-in for the Bukkit API: a player on the stand-in server, played from its console. Each change the plug-in
// makes to a player, and each message the player gets, prints a line.
package org.bukkit.entity;

import java.util.HashSet;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender, OfflinePlayer {
	private final String name;
	private final boolean op;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private int foodLevel = 20;
	private int level;
	private int exp;
	private GameMode gameMode = GameMode.SURVIVAL;
	private Player killer;

	public Player(String name, boolean op, Location location) {
		this.name = name;
		this.op = op;
		setLocation(location);
	}

	@Override
	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public boolean isOp() {
		return op;
	}

	public void sendMessage(String message) {
		getServer().print(name + " <- " + message);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		getServer().print(name + " food " + foodLevel);
	}

	public void setLevel(int level) {
		this.level = level;
		getServer().print(name + " level " + level);
	}

	/**
	 * Only adds to a point counter; Bukkit's giveExp also fills the bar and raises the level.
	 */
	public void giveExp(int amount) {
		exp += amount;
		getServer().print(name + " exp " + exp);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
		getServer().print(name + " game mode " + gameMode);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItemInHand(item);
	}

	// Follows the look from the eyes: the first block that is not air, else the block at that distance.
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
		Location eyes = getLocation();
		double yaw = Math.toRadians(eyes.getYaw());
		double pitch = Math.toRadians(eyes.getPitch());
		Block block = null;
		for (double step = 0; step <= maxDistance; step += 0.05) {
			block = getWorld().getBlockAt(new Location(getWorld(), eyes.getX() - Math.sin(yaw) * Math.cos(pitch) * step,
					eyes.getY() + 1.62 - Math.sin(pitch) * step, eyes.getZ() + Math.cos(yaw) * Math.cos(pitch) * step));
			if (block.getType() != Material.AIR) {
				break;
			}
		}
		return block;
	}

	public void hidePlayer(Player player) {
		getServer().print(name + " no longer sees " + player.getName());
	}

	public void showPlayer(Player player) {
		getServer().print(name + " sees " + player.getName());
	}

	public void kickPlayer(String message) {
		PlayerKickEvent kick = new PlayerKickEvent(this, message);
		if (getServer().fire(kick)) {
			getServer().remove(this, name + " kicked: " + kick.getReason());
		}
	}

	public boolean isBanned() {
		return getServer().isBanned(name);
	}

	public void setBanned(boolean banned) {
		getServer().setBanned(name, banned);
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}

	// The stand-in's own rule: seven points a level.
	@Override
	protected int droppedExp() {
		return level * 7;
	}

	@Override
	protected void die() {
		super.die();
		killer = null;
		PlayerRespawnEvent respawn = new PlayerRespawnEvent(this, getWorld().getSpawnLocation());
		getServer().getPluginManager().callEvent(respawn);
		setLocation(respawn.getRespawnLocation());
		setHealth(20);
		setFoodLevel(20);
		getServer().print(name + " respawned at " + respawn.getRespawnLocation());
	}
}

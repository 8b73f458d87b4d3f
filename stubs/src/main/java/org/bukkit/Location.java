// Stand-in for the Bukkit API: a place in a world, with the look's yaw and pitch.
package org.bukkit;

import java.util.Objects;

public class Location {
	private final World world;
	private double x;
	private double y;
	private double z;
	private float yaw;
	private float pitch;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public void setX(double x) {
		this.x = x;
	}

	public void setY(double y) {
		this.y = y;
	}

	public void setZ(double z) {
		this.z = z;
	}

	public int getBlockX() {
		return (int) Math.floor(x);
	}

	public int getBlockY() {
		return (int) Math.floor(y);
	}

	public int getBlockZ() {
		return (int) Math.floor(z);
	}

	public float getYaw() {
		return yaw;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	public float getPitch() {
		return pitch;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	@Override
	public Location clone() {
		Location copy = new Location(world, x, y, z);
		copy.setYaw(yaw);
		copy.setPitch(pitch);
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Location)) {
			return false;
		}
		Location that = (Location) other;
		return world == that.world && x == that.x && y == that.y && z == that.z && yaw == that.yaw && pitch == that.pitch;
	}

	@Override
	public int hashCode() {
		return Objects.hash(world, x, y, z, yaw, pitch);
	}

	@Override
	public String toString() {
		// Prints only the world name and x y z, without yaw and pitch, unlike Bukkit's Location,
		// whose toString gives a Location{world=...,x=...} form.
		return (world == null ? "-" : world.getName()) + " " + x + " " + y + " " + z;
	}
}

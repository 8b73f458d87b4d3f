// Stand-in for the Bukkit API: the few materials of the stand-in world and of OGen's items, with their numeric ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), GRASS(2), LOG(17), LEAVES(18), BLAZE_ROD(369), RECORD_6(2261);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public static Material matchMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equalsIgnoreCase(name) || String.valueOf(material.id).equals(name)) {
				return material;
			}
		}
		return null;
	}
}

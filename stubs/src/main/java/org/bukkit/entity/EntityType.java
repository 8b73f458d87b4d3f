// Stand-in for the Bukkit API: the kinds of mob that OGen spawns; each name is its constant in CamelCase.
package org.bukkit.entity;

public enum EntityType {
	ARROW(Arrow.class), BLAZE(Blaze.class), CAVE_SPIDER(CaveSpider.class), CHICKEN(Chicken.class), COW(Cow.class),
	CREEPER(Creeper.class), ENDER_DRAGON(EnderDragon.class), ENDERMAN(Enderman.class), GHAST(Ghast.class),
	GIANT(Giant.class), IRON_GOLEM(IronGolem.class), MAGMA_CUBE(MagmaCube.class), MUSHROOM_COW(MushroomCow.class),
	OCELOT(Ocelot.class), PIG(Pig.class), PIG_ZOMBIE(PigZombie.class), SHEEP(Sheep.class), SILVERFISH(Silverfish.class),
	SKELETON(Skeleton.class), SLIME(Slime.class), SNOWMAN(Snowman.class), SPIDER(Spider.class), SQUID(Squid.class),
	VILLAGER(Villager.class), WOLF(Wolf.class), ZOMBIE(Zombie.class);

	private final Class<? extends Entity> entityClass;

	EntityType(Class<? extends Entity> entityClass) {
		this.entityClass = entityClass;
	}

	/**
	 * Joins the constant's words in CamelCase, so IRON_GOLEM gives IronGolem, whereas Bukkit
	 * returns the game's own names, such as VillagerGolem.
	 */
	public String getName() {
		StringBuilder name = new StringBuilder();
		for (String word : name().split("_")) {
			name.append(word.charAt(0)).append(word.substring(1).toLowerCase());
		}
		return name.toString();
	}

	static EntityType of(Class<?> entityClass) {
		for (EntityType type : values()) {
			if (type.entityClass == entityClass) {
				return type;
			}
		}
		return null;
	}
}

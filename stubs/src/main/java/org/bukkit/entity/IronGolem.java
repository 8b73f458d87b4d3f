// Stand-in for the Bukkit API: a kind of entity that OGen spawns.
package org.bukkit.entity;

/**
 * A class here, where Bukkit has an interface.
 */
public class IronGolem extends Entity {
}

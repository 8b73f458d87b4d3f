// Stand-in for the Bukkit API: the tree kind OGen grows.
package org.bukkit;

public enum TreeType {
	TREE
}

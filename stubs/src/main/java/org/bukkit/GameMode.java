// Stand-in for the Bukkit API: the game modes OGen switches between.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE
}

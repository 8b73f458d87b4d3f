// Stand-in for the Bukkit API: the static door to the one stand-in server.
package org.bukkit;

import java.util.Set;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		return server.getOfflinePlayer(name);
	}

	public static Set<OfflinePlayer> getBannedPlayers() {
		return server.getBannedPlayers();
	}
}

// Stand-in for the Bukkit API: the server's state (one world, the online players, bans, commands, plug-in and
// service managers). Every change the plug-in makes, and every message a player gets, prints a line to its output.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public class Server {
	private final PrintStream out;
	private final World world = new World("world");
	private final List<Player> players = new ArrayList<>();
	private final Set<String> banned = new HashSet<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	public void print(String line) {
		out.println(line.replaceAll("\u00A7.", ""));
	}

	// Calls the event's handlers; tells and returns false when they cancelled it.
	public boolean fire(Event event) {
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			print(event.getClass().getSimpleName() + " cancelled");
		}
		return !event.isCancelled();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public void register(PluginCommand command) {
		commands.put(command.getName().toLowerCase(), command);
		for (String alias : command.getAliases()) {
			commands.put(alias.toLowerCase(), command);
		}
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public World getWorld(String name) {
		return world.getName().equalsIgnoreCase(name) ? world : null;
	}

	public List<World> getWorlds() {
		return List.of(world);
	}

	public void join(Player player) {
		players.add(player);
	}

	public void remove(Player player, String line) {
		print(line);
		players.remove(player);
		fire(new PlayerQuitEvent(player));
	}

	/**
	 * Only an exact, case-blind name match is found in this stub, whereas Bukkit's getPlayer also
	 * matches a player whose name starts with the given text.
	 */
	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public Player[] getOnlinePlayers() {
		return players.toArray(new Player[0]);
	}

	/**
	 * Returns nothing here, whereas Bukkit's broadcastMessage returns the number of players who
	 * got the message.
	 */
	public void broadcastMessage(String message) {
		print("broadcast: " + message);
		for (Player player : getOnlinePlayers()) {
			player.sendMessage(message);
		}
	}

	public boolean isBanned(String name) {
		return banned.contains(name.toLowerCase());
	}

	public void setBanned(String name, boolean ban) {
		if (ban) {
			banned.add(name.toLowerCase());
		} else {
			banned.remove(name.toLowerCase());
		}
		print(name + " banned " + ban);
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		Player online = getPlayer(name);
		return online != null ? online : new Offline(name);
	}

	public Set<OfflinePlayer> getBannedPlayers() {
		Set<OfflinePlayer> result = new HashSet<>();
		for (String name : banned) {
			result.add(new Offline(name));
		}
		return result;
	}

	// A player who is not online, equal to any player of the same name.
	private static final class Offline implements OfflinePlayer {
		private final String name;

		Offline(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public boolean isBanned() {
			return Bukkit.getServer().isBanned(name);
		}

		public void setBanned(boolean banned) {
			Bukkit.getServer().setBanned(name, banned);
		}

		@Override
		public boolean equals(Object other) {
			return other instanceof OfflinePlayer && ((OfflinePlayer) other).getName().equalsIgnoreCase(name);
		}

		@Override
		public int hashCode() {
			return name.toLowerCase().hashCode();
		}
	}
}

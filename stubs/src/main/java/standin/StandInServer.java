// Stand-in for a Minecraft server: not a game, only what lets a plug-in's code run and shows what it did. Started in
// a server folder, it loads each plugins/*.jar from its plugin.yml, registers Vault's Permission provider, enables
// the plug-ins, and lets its console play the players or type commands itself, a line each (README); "stop" or the
// end of input stops it.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
	private final Server server;
	private final World world;
	private final Logger log = Logger.getLogger("Minecraft");
	private final List<JavaPlugin> plugins = new ArrayList<>();

	public StandInServer(PrintStream out) {
		server = new Server(out);
		world = server.getWorlds().get(0);
		log.setUseParentHandlers(false);
		for (Handler handler : log.getHandlers()) {
			log.removeHandler(handler);
		}
		log.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				server.print("[" + record.getLevel() + "] " + record.getMessage());
				if (record.getThrown() != null) {
					record.getThrown().printStackTrace(out);
				}
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		server.getServicesManager().register(Permission.class, new Permission());
	}

	public static void main(String[] args) throws Exception {
		StandInServer standIn = new StandInServer(System.out);
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		// The jars load in listFiles order; unlike a real server, plugin.yml dependencies do not
		// sort them.
		for (File jar : jars == null ? new File[0] : jars) {
			standIn.enable(new URLClassLoader(new URL[] { jar.toURI().toURL() }, StandInServer.class.getClassLoader()));
		}
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line = console.readLine(); line != null && !line.trim().equals("stop"); line = console.readLine()) {
			standIn.handle(line);
		}
		standIn.stop();
	}

	// Loads the plug-in whose plugin.yml the class loader holds, and enables it.
	public void enable(ClassLoader loader) throws Exception {
		PluginDescriptionFile description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		for (PluginCommand command : description.getCommands()) {
			server.register(command);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(server, description);
		plugins.add(plugin);
		server.print("Enabling " + description.getName() + " " + description.getVersion());
		plugin.onEnable();
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
				case "":
					return;
				case "join":
					join(words[1], words.length > 2 && words[2].equals("op"));
					return;
				case "quit":
					server.remove(player(words[1]), words[1] + " left");
					return;
				case "console":
					command(message -> server.print("console <- " + message), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
					return;
				case "damage":
					damage(null, words[1], DamageCause.valueOf(words[2].toUpperCase()), Integer.parseInt(words[3]));
					return;
				default:
					play(player(words[0]), words, line.trim().substring(words[0].length()).trim());
			}
		} catch (RuntimeException e) {
			log.log(Level.SEVERE, "Console line failed: " + line, e);
		}
	}

	private Player player(String name) {
		Player player = server.getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private void join(String name, boolean op) {
		if (server.isBanned(name)) {
			server.print(name + " may not join: banned");
			return;
		}
		Player player = new Player(name, op, world.getSpawnLocation());
		server.join(player);
		server.print(name + " joined" + (op ? " as an operator" : ""));
		server.fire(new PlayerJoinEvent(player));
	}

	private void play(Player player, String[] words, String rest) {
		if (rest.startsWith("/")) {
			String[] typed = rest.substring(1).split("\\s+");
			if (server.fire(new PlayerCommandPreprocessEvent(player))) {
				command(player, typed[0], Arrays.copyOfRange(typed, 1, typed.length));
			}
			return;
		}
		switch (words[1]) {
			case "say":
				PlayerChatEvent chat = new PlayerChatEvent(player, rest.substring(3).trim(), new HashSet<>(Arrays.asList(server.getOnlinePlayers())));
				if (server.fire(chat)) {
					for (Player recipient : chat.getRecipients()) {
						recipient.sendMessage("<" + player.getName() + "> " + chat.getMessage());
					}
				}
				return;
			case "move":
				Location to = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				to.setYaw(words.length > 6 ? Float.parseFloat(words[5]) : player.getLocation().getYaw());
				to.setPitch(words.length > 6 ? Float.parseFloat(words[6]) : player.getLocation().getPitch());
				if (server.fire(new PlayerMoveEvent(player))) {
					player.setLocation(to);
					server.print(player.getName() + " moved to " + to);
				}
				return;
			case "hold":
				player.setItemInHand(new ItemStack(Material.matchMaterial(words[2])));
				return;
			case "left":
			case "right":
				Block target = player.getTargetBlock(null, 5);
				boolean onBlock = target.getType() != Material.AIR;
				Action action = Action.valueOf(words[1].toUpperCase() + (onBlock ? "_CLICK_BLOCK" : "_CLICK_AIR"));
				server.fire(new PlayerInteractEvent(player, action, onBlock ? target : null));
				return;
			case "break":
				Block broken = player.getTargetBlock(null, 5);
				if (server.fire(new BlockBreakEvent(broken, player))) {
					broken.setType(Material.AIR);
				}
				return;
			case "place":
				// The block always goes one above the target, whatever face is looked at; a real
				// server places against that face.
				Location above = player.getTargetBlock(null, 5).getLocation();
				above.setY(above.getY() + 1);
				Block placed = world.getBlockAt(above);
				Material before = placed.getType();
				placed.setType(Material.matchMaterial(words[2]));
				if (!server.fire(new BlockPlaceEvent(placed, player))) {
					placed.setType(before);
				}
				return;
			case "sleep":
				server.fire(new PlayerBedEnterEvent(player));
				return;
			case "wake":
				server.fire(new PlayerBedLeaveEvent(player));
				return;
			case "attack":
				damage(player, words[2], DamageCause.ENTITY_ATTACK, Integer.parseInt(words[3]));
				return;
			default:
				throw new IllegalArgumentException("unknown action " + words[1]);
		}
	}

	private void command(CommandSender sender, String label, String[] args) {
		PluginCommand command = server.getPluginCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, label, args);
		}
	}

	// The target is a player's name or an entity type's name (the first such entity).
	private void damage(Player attacker, String name, DamageCause cause, int amount) {
		Entity target = server.getPlayer(name);
		for (Entity entity : world.getEntities()) {
			if (target == null && (entity.getName().equalsIgnoreCase(name) || entity.getType().name().equalsIgnoreCase(name))) {
				target = entity;
			}
		}
		if (target == null) {
			throw new IllegalArgumentException("nothing called " + name);
		}
		EntityDamageEvent damage = new EntityDamageEvent(target, cause);
		if (server.fire(damage)) {
			target.setLastDamageCause(damage);
			if (attacker != null && target instanceof Player) {
				((Player) target).setKiller(attacker);
			}
			// Health drops by the whole amount; a real server first applies armour.
			target.setHealth(Math.max(0, target.getHealth() - amount));
		}
	}
}

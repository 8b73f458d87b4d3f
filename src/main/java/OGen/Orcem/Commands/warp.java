/*
 * Teleports to named warps read from the Warps config, for senders holding OGen.Commands.Warp. One
 * argument moves the sender, and two arguments move the named online player. Warp names are
 * lower-cased before every lookup, so they match regardless of case. Each warp keeps
 * location.World, X, Y, Z, Pitch and Yaw under its name, and the config is loaded again through
 * core.LoadConfig for every key that is read.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class warp implements CommandExecutor{
	private SeaModster plugin;
	public warp(SeaModster plugin){this.plugin = plugin;}
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);

	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		if (!(s instanceof Player)) return false;
		final Player p = (Player) s;
		if (c.getName().equalsIgnoreCase("warp") && plugin.permission.has(p, "OGen.Commands.Warp")) {
			if (args.length == 0) {
				mh.sm(p, "Not enough arguments! Try: /warp <name>");
				return false;
			}else if (args.length == 1) {
				// A warp counts as existing when a value is found under its lower-cased name.
				if (core.LoadConfig("Warps").getString(args[0].toLowerCase()) != null) {
				// The world is looked up by its saved name, so a warp can lead to a different
				// world than the sender's.
				Location loc = new Location(p.getServer().getWorld(core.LoadConfig("Warps").getString(args[0].toLowerCase() + ".location.World")), core.LoadConfig("Warps").getDouble(args[0].toLowerCase() + ".location.X"), core.LoadConfig("Warps").getDouble(args[0].toLowerCase() + ".location.Y"), core.LoadConfig("Warps").getDouble(args[0].toLowerCase() + ".location.Z"));
				loc.setPitch((float) core.LoadConfig("Warps").getDouble(args[0].toLowerCase() + ".location.Pitch"));
				loc.setYaw((float) core.LoadConfig("Warps").getDouble(args[0].toLowerCase() + ".location.Yaw"));
				// Location.equals compares the world, coordinates, pitch and yaw exactly. This
				// branch therefore only catches a player standing precisely on the saved point,
				// and in that case no teleport happens.
				if (p.getLocation().equals(loc)) {
					mh.sm(p, "You are already at " + args[0].toLowerCase());
					return false;
				} else {
					p.teleport(loc);
					mh.sm(p, "Teleported to: " + args[0].toLowerCase());
					return true;
				}
				}
				mh.sm(p, "Warp: " + args[0].toLowerCase() + ", doesn't exist.");
				return false;
			} else if (args.length == 2) {
				// Here the warp's existence is checked before the destination is built, and the
				// target player is resolved only after that. An unknown warp is therefore reported
				// before an offline player would be.
				if (core.LoadConfig("Warps").getString(args[0].toLowerCase()) == null) {
					mh.sm(p, "Warp: " + args[0].toLowerCase() + ", doesn't exist.");
					return false;
				}
				Location loc = new Location(p.getServer().getWorld(core.LoadConfig("Warps").getString(args[0].toLowerCase() + ".location.World")), core.LoadConfig("Warps").getDouble(args[0].toLowerCase() + ".location.X"), core.LoadConfig("Warps").getDouble(args[0].toLowerCase() + ".location.Y"), core.LoadConfig("Warps").getDouble(args[0].toLowerCase() + ".location.Z"));
				loc.setPitch((float) core.LoadConfig("Warps").getDouble(args[0].toLowerCase() + ".location.Pitch"));
				loc.setYaw((float) core.LoadConfig("Warps").getDouble(args[0].toLowerCase() + ".location.Yaw"));
				Player TP = p.getServer().getPlayer(args[1]);
				if (TP == null) {
					mh.sbm(p, "Player is not online!");
					return false;
				}
				TP.teleport(loc);
				// Only the moved player is told; the sender gets no confirmation.
				mh.sm(TP, "Teleported to: " + args[0].toLowerCase());
				return true;
			}
		}
		mh.NullPerm(p);return false;
	}
}

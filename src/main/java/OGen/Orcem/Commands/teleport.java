/*
 * Handles the teleport command for player senders who hold OGen.Commands.Teleport. With one name
 * it moves the sender to that online player, and with two names it moves the first player to the
 * second. Before each move it writes the current X, Y and Z of each player involved into their
 * per-player config under Teleport_Back and sets Teleport_Back.Can to true. That record is what
 * the teleportback command later reads and clears. Movement itself is passed to
 * Factory.HandleTeleport, and replies go through MessageHandler.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.Factory;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class teleport implements CommandExecutor{
	private SeaModster plugin;
	public teleport(SeaModster plugin){this.plugin = plugin;}
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	Factory f = new Factory(plugin);
	
	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		// Console and other non-player senders are refused with false, which makes Bukkit show the
		// command's usage text.
		if (!(s instanceof Player)) return false;
		final Player p = (Player) s;
		if (c.getName().equalsIgnoreCase("teleport") && plugin.permission.has(p, "OGen.Commands.Teleport")) {
			// If there are no arguments
			if(args.length == 0) {mh.sbm(p, "try this: /tp <player>");return false;}
			// If there is less than two arguments
			if(args.length == 1) {
				// getPlayer resolves the name only against online players; null means no match, so
				// nothing is saved or moved.
				Player TP = p.getServer().getPlayer(args[0]);
				if(TP == null){mh.sbm(p, "This Player isn't online.");return false;}
				// The back point is saved before HandleTeleport runs so that it records where the
				// sender stood; only the coordinates are kept, not the world.
				core.SetDouble(p, "Teleport_Back.X", p.getLocation().getX());
				core.SetDouble(p, "Teleport_Back.Y", p.getLocation().getY());
				core.SetDouble(p, "Teleport_Back.Z", p.getLocation().getZ());
				core.SetBoolean(p, "Teleport_Back.Can", true);
				f.HandleTeleport(p, TP);
				mh.sm(p, "Teleporting...");
				return true;
			}
			// If sender is trying to teleport a player to another player
			if(args.length == 2) {
				Player TP = p.getServer().getPlayer(args[0]);
				if(TP == null){mh.sbm(p, "This Player isn't online.");return false;}
				// Both players get a back point, so either one can use /tb afterwards. The first
				// player's entry is written before the second name is checked, so it stays set
				// even when the second player is not found.
				core.SetDouble(TP, "Teleport_Back.X", TP.getLocation().getX());
				core.SetDouble(TP, "Teleport_Back.Y", TP.getLocation().getY());
				core.SetDouble(TP, "Teleport_Back.Z", TP.getLocation().getZ());
				core.SetBoolean(TP, "Teleport_Back.Can", true);
				Player OP = p.getServer().getPlayer(args[1]);
				if(OP == null){mh.sbm(p, "This Player isn't online.");return false;}
				core.SetDouble(OP, "Teleport_Back.X", OP.getLocation().getX());
				core.SetDouble(OP, "Teleport_Back.Y", OP.getLocation().getY());
				core.SetDouble(OP, "Teleport_Back.Z", OP.getLocation().getZ());
				core.SetBoolean(OP, "Teleport_Back.Can", true);
				f.HandleTeleport(TP, OP);
				mh.sm(TP, "Type /tb to return to where you were!");
				mh.sm(OP, "Type /tb to return to where you were!");
				return true;
			}
		}
		mh.NullPerm(p);return false;
		}

}

/*
 * Returns either the sender or a named online player to the coordinates that the teleport command
 * saved under Teleport_Back, for senders holding OGen.Commands.TeleportBack. A return only happens
 * while Teleport_Back.Can is true, and the flag is set to false afterwards, so each saved point
 * works once until teleport records a new one. The destination is placed in the current world of
 * the player being moved, since only X, Y and Z are stored.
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

public class teleportback implements CommandExecutor{
	private SeaModster plugin;
	public teleportback(SeaModster plugin){this.plugin = plugin;}
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);

	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		if (!(s instanceof Player)) return false;
		final Player p = (Player) s;
		if (c.getName().equalsIgnoreCase("teleportback") && plugin.permission.has(p, "OGen.Commands.TeleportBack")) {
			// If the commander wants to teleport themself back
			if (args.length == 0 ) {
				// The Location is built before the flag is read, and the flag check below decides
				// whether it is used at all.
				Location loc = new Location(p.getWorld(), core.LoadPConfig(p).getDouble("Teleport_Back.X"), core.LoadPConfig(p).getDouble("Teleport_Back.Y"), core.LoadPConfig(p).getDouble("Teleport_Back.Z"));
				if(core.LoadPConfig(p).getBoolean("Teleport_Back.Can")){
					p.teleport(loc);
					mh.sm(p, "Teleported back to previous location.");
					// Clearing the flag after the move makes the saved point single-use.
					core.SetBoolean(p, "Teleport_Back.Can", false);
					return true;
				}
				mh.sm(p, "You cannot teleport back anywhere.");
				return false;
			}
			// If trying to teleport another player
			if(args.length > 0){
				// The first argument is taken as a player name, and any further arguments are
				// ignored.
				Player TP = p.getServer().getPlayer(args[0]);
				if(TP == null){mh.sbm(p, "Player is not online!");return false;}
				Location loc = new Location(TP.getWorld(), core.LoadPConfig(TP).getDouble("Teleport_Back.X"), core.LoadPConfig(TP).getDouble("Teleport_Back.Y"), core.LoadPConfig(TP).getDouble("Teleport_Back.Z"));
				if(core.LoadPConfig(TP).getBoolean("Teleport_Back.Can")){
					TP.teleport(loc);
					mh.sm(TP, "You were teleported back to previous location.");
					core.SetBoolean(TP, "Teleport_Back.Can", false);
					return true;
				}
				// A refusal is sent to the sender, while a successful return notifies only the
				// player who was moved.
				mh.sm(p, TP.getName() + " cannot teleport back anywhere.");
				return false;
			}
			
		}
		mh.NullPerm(p);return false;
	}

}

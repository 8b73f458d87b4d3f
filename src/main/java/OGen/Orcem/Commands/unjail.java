/*
 * Releases a player from jail by setting Is_Jailed to false, for senders holding
 * OGen.Commands.UnJail. An online target is also moved to the spawn point stored in the main
 * config for the sender's world and is told of the release. An offline target only has the flag
 * written in their player file.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class unjail implements CommandExecutor{
	private SeaModster plugin;
	public unjail(SeaModster plugin){this.plugin = plugin;}
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	
	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		if (!(s instanceof Player)) return false;
		final Player p = (Player) s;
		if (c.getName().equalsIgnoreCase("unjail") && plugin.permission.has(p, "OGen.Commands.UnJail")) {
			if(args.length == 0) {
				mh.sm(p, "Not enough arguments!");return false;
			}if(args.length > 0) {
				Player TP = p.getServer().getPlayer(args[0]);
				if(TP == null){
					 // When the target is offline, the flag is written straight into the
					 // Players/<name> file, with File.separator supplying the platform's path
					 // character. The command then ends without a teleport or a reply.
					 core.mcsetBoolean("Players" + File.separator + args[0], "Is_Jailed", false);
					 return true;
				}core.SetBoolean(TP, "Is_Jailed", false);
				// Spawn coordinates, pitch and yaw come from keys prefixed with the sender's world
				// name, such as world.Spawn.X. The Location is placed in the sender's world, not
				// the target's.
				Location loc = new Location(p.getWorld(), plugin.getConfig().getDouble(p.getWorld().getName() + ".Spawn.X"), plugin.getConfig().getDouble(p.getWorld().getName() + ".Spawn.Y"), plugin.getConfig().getDouble(p.getWorld().getName() + ".Spawn.Z"));
				// The config holds the angles as doubles, but Location takes floats, hence the
				// casts.
				loc.setPitch((float) plugin.getConfig().getDouble(p.getWorld().getName() + ".Spawn.Pitch"));
				loc.setYaw((float) plugin.getConfig().getDouble(p.getWorld().getName() + ".Spawn.Yaw"));
				TP.teleport(loc);
				mh.sm(TP, "Player " + TP.getName() +" has been released.");
				return true;
			}
		}
		mh.NullPerm(p);return false;
	}
}

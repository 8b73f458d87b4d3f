/*
 * Teleports a named online player to the jail point stored for the sender's world and sets their
 * Is_Jailed flag. For an offline name, only the flag is written to that player's record. The keys
 * read here must match the ones the setjail command writes.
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

public class jail implements CommandExecutor {
	
	
	private SeaModster plugin;
	
	public jail (SeaModster SeaModster){
		this.plugin = SeaModster;
	}
	
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		if (command.getName().equalsIgnoreCase("jail"))
			if (plugin.permission.has(p, "OGen.Commands.Jail"))
				if (args.length == 0){
					// Returning false after the message also makes Bukkit print the command's
					// usage text.
					mh.sm(p, "You cannot jail yourself! Try: /jail <player>");
					return false;
				} else {
					if (args.length >0){
						Player TP = p.getServer().getPlayer(args[0]);
						if (TP == null){
							// The record path is Players, then the platform file separator, then
							// the name exactly as typed.
							core.mcsetBoolean("Players" + File.separator + args[0], "Is_Jailed", true);
							mh.sbm(p, "Once player comes online they will be jailed.");
							return true;
						}
						// Every key is prefixed with the sender's world name; for example, a
						// sender in world arena reads arena.Jail.X. If no jail was set for that
						// world, each getDouble returns 0.0.
						Location loc = new Location(p.getWorld(), plugin.getConfig().getDouble(p.getWorld().getName() + ".Jail.X"), plugin.getConfig().getDouble(p.getWorld().getName() + ".Jail.Y"), plugin.getConfig().getDouble(p.getWorld().getName() + ".Jail.Z"));
						// Pitch is read from a lower-case key and Yaw from a capitalised one,
						// matching the setjail writer exactly. Changing the casing on one side
						// alone stops the values from being found.
						loc.setPitch((float) plugin.getConfig().getDouble(p.getWorld().getName() + ".Jail.pitch"));
						loc.setYaw((float) plugin.getConfig().getDouble(p.getWorld().getName() + ".Jail.Yaw"));
						TP.teleport(loc);
						// The flag is stored through the online player's own record, unlike the
						// name-based path used for offline players.
						core.SetBoolean(TP, "Is_Jailed", true);
						mh.sm(TP, "You've been sent to jail!");
						return true;
				
					}
				}
		
		mh.NullPerm(p);
		return false;
	}
}

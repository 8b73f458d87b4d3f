/*
 * Lifts a ban on a named player for senders holding OGen.Commands.UnBan. The name is looked up as
 * an OfflinePlayer. Only when that player is in the server's banned set does the command clear
 * both the Banned config entry <name>.IsBanned and the server's ban flag.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.Factory;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class unban implements CommandExecutor{
	private SeaModster plugin;
	public unban(SeaModster plugin){this.plugin = plugin;}
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	Factory f = new Factory(plugin);
	/**
	 * The annotation silences warnings for the name-based getOfflinePlayer lookup and for
	 * setBanned, both of which Bukkit marks deprecated.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		if(s instanceof Player) {
			final Player p = (Player) s;
			if (c.getName().equalsIgnoreCase("unban") && plugin.permission.has(p, "OGen.Commands.UnBan")) {
				if (args.length == 0){
					mh.sm(p, "Cannot unban yourself.");
					return false;
				}if (args.length > 0) {
					OfflinePlayer TP = Bukkit.getOfflinePlayer(args[0]);
					// Membership in getBannedPlayers is what decides the outcome; the plugin's own
					// IsBanned entry is not read.
					if (Bukkit.getBannedPlayers().contains(TP)) {
						// Writing the config entry keeps the plugin's ban record in step with the
						// server flag that is cleared next.
						core.mcsetBoolean("Banned", TP.getName() + ".IsBanned", false);
						TP.setBanned(false);
						mh.sm(p, TP.getName() +" has been unbanned!");
						return true;
					}
					mh.sm(p, TP.getName() + " is not banned.");
					return false;
				}
			}
			mh.NullPerm(p);return false;
		}
		return false;
	}
}

/*
 * Toggles whether a named online player is in the plugin's shared Muted collection, for player
 * senders holding the OGen.Commands.Mute permission. Both the sender and the target are told the
 * new state, and any other code that reads plugin.Muted sees the change at once.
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

public class mute implements CommandExecutor {
	private SeaModster plugin;

	public mute(SeaModster plugin) {
		this.plugin = plugin;
	}
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	Factory f = new Factory(plugin);
	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		if(s instanceof Player){
			Player p = (Player)s;
			// A non-matching command name or a missing permission skips this block and reaches
			// NullPerm below.
			if (c.getName().equalsIgnoreCase("mute") && plugin.permission.has(p, "OGen.Commands.Mute")) {
				if(args.length == 0){
					mh.sm(p, "You cannot mute yourself!");
					return false;
				}
				
				if(args.length > 0){
					Player TP = p.getServer().getPlayer(args[0]);
					if(TP == null){
						mh.sbm(p, "Player is not online!");
						return false;
					}
					// A second /mute on the same player reverses the first, so muting twice leaves
					// the player unmuted.
					if(!plugin.Muted.contains(TP)){
						plugin.Muted.add(TP);
						mh.sm(p, TP.getName() + " has been muted.");
						mh.sm(TP, "You have been muted!");
					}else{
						plugin.Muted.remove(TP);
						mh.sm(p, TP.getName() + " has been unmuted.");
						mh.sm(TP, "You have been unmuted!");
					}
					return true;
				}
			}
			mh.NullPerm(p);
		}
		return false;
	}
}

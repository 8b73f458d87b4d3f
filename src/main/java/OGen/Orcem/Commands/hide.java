/*
 * Toggles whether a player is hidden, either the sender or a named online player. Membership in
 * plugin.Hiders records the state and decides which factory call runs, HidePlayer or ShowPlayer.
 * The set and the visibility change therefore always move together.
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

public class hide implements CommandExecutor {
	
	
	/**
	 * Holds the permission handler and the shared Hiders set.
	 */
	private SeaModster plugin;
	
	public hide (SeaModster SeaModster){
		this.plugin = SeaModster;
	}
	
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	Factory f = new Factory(plugin);
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player){
			Player p = (Player) sender;
			if (command.getName().equalsIgnoreCase("hide")){
				if (plugin.permission.has(p, "OGen.Commands.Hide"))
					if (args.length == 0){
						// Being in Hiders means the player is currently hidden. A hidden player is
						// removed and shown; anyone else is added and hidden.
						if (!plugin.Hiders.contains(p)){
							plugin.Hiders.add(p);
							f.HidePlayer(p);
							mh.sm(p, "You are now hidden.");
						} else {
							plugin.Hiders.remove(p);
							f.ShowPlayer(p);
							mh.sm(p, "You are visable!");
						}
						return true;
    	
					} else
					if (args.length > 0){
						// The player is looked up by the first argument, and any further arguments
						// are ignored. Only the target is messaged, not the sender.
						Player TP = p.getServer().getPlayer(args[0]);
						if (TP == null){
							mh.sbm(p, "Player is not online!");
							return false;
						} else {
							if (!plugin.Hiders.contains(TP)){
            				plugin.Hiders.add(TP);
            				f.HidePlayer(TP);
            				mh.sm(TP, "You are now hidden.");
						} else {
							plugin.Hiders.remove(TP);
							f.ShowPlayer(TP);
							mh.sm(TP, "You are visable!");
						}
						return true;
					}
				}
			}
			// Reached only when the command name or the permission check fails. Both argument
			// branches return before this.
			mh.NullPerm(p);
		}
		return false;
		
	}

}

/*
 * Toggles InstaBreak mode for the sender or a named online player by adding them to or removing
 * them from plugin.InstaBreak. Set membership is the only state changed here. The permission node
 * checked is OGen.Commands.InstaBreaker.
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

public class instabreak implements CommandExecutor {
	
	
	private SeaModster plugin;
	
	public instabreak (SeaModster SeaModster){
		this.plugin = SeaModster;
	}
	
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	Factory f = new Factory(plugin);
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player){
			Player p = (Player) sender;
			// The unbraced name and permission checks wrap the whole if/else below. If either
			// fails, the flow reaches the no-permission message.
			if (command.getName().equalsIgnoreCase("instabreak"))
			if (plugin.permission.has(p, "OGen.Commands.InstaBreaker"))
                if (args.length == 0){
                	if (!plugin.InstaBreak.contains(p)){
                		plugin.InstaBreak.add(p);
                        mh.sm(p, "InstaBreak mode activated!");
                	} else {
                    	plugin.InstaBreak.remove(p);
                        mh.sm(p, "InstaBreak mode deactivated!");
                	}
                	return true;
                }       
                    else
		
		if (args.length > 0){
			Player TP = p.getServer().getPlayer(args[0]);
			if (TP == null){
				mh.sbm(p, "Player is not online!");
				return false;
			} else 
				if (!plugin.InstaBreak.contains(TP)){
					plugin.InstaBreak.add(TP);
					mh.sm(p, "InstaBreak mode activated for " + TP.getName());
					mh.sm(TP, "InstaBreak mode activated!");
				} else {
					plugin.InstaBreak.remove(TP);
					mh.sm(p, "InstaBreak mode deactivated for " + TP.getName());
					mh.sm(TP, "InstaBreak mode deactivated!");
				}
				// Returns true for both directions of the toggle.
				return true;
				
		}
            mh.NullPerm(p);
		}
		return false;
	}
}

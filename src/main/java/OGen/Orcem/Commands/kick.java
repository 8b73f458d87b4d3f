/*
 * Kicks a named online player from the server with a fixed reason, then hands a line naming them
 * to mh.bcMsg.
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

public class kick implements CommandExecutor {

	
	private SeaModster plugin;
	
	public kick (SeaModster SeaModster){
		this.plugin = SeaModster;
	}
	
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	Factory f = new Factory(plugin);
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player){
        Player p = (Player) sender;
		if (command.getName().equalsIgnoreCase("kick"))
		if (plugin.permission.has(p, "OGen.Commands.KickPlayer"))
        if (args.length == 0){
        	// With no argument there is no target, so the sender is told and the false return
        	// makes Bukkit print the usage text.
        	mh.sm(p, "cannot kick yourself!");
        	return false;
        } else
		
        if (args.length > 0){
        	Player TP = p.getServer().getPlayer(args[0]);
    		if (TP == null){
    			mh.sbm(p, "Player is not online!");
    			return false;
    		} else {
    			// The kick runs first, and TP is still passed to bcMsg afterwards.
    			TP.kickPlayer("You've been kicked!");
    			mh.bcMsg(TP , TP.getName() + " has been kicked.");
    			return true;
    		}
    		 
        }
		// Reached when the command name or permission check fails.
		mh.NullPerm(p);
		}
		return false;
		
		
				
	}

}

/*
 * Shows the kill and death counts stored under Data.Kills and Data.Deaths in a player's per-player
 * config, for the sender or a named online player. Nothing is written.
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

public class kd implements CommandExecutor {
	
	
	private SeaModster plugin;
	
	public kd (SeaModster SeaModster){
		this.plugin = SeaModster;
	}
	
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	Factory f = new Factory(plugin);
	public boolean onCommand(CommandSender sender, Command command, String label,String[] args) {
		if (sender instanceof Player){
        Player p = (Player) sender;
		if (command.getName().equalsIgnoreCase("kd"))
		if (plugin.permission.has(p, "OGen.Commands.KillDeathRatio"))
        if (args.length == 0){
        	// Each count is read through its own LoadPConfig call.
        	mh.sm(p, "Kills: " + core.LoadPConfig(p).getInt("Data.Kills") + " Deaths: " + core.LoadPConfig(p).getInt("Data.Deaths"));
        	return true;
        } else
        if (args.length > 0){
        	Player TP = p.getServer().getPlayer(args[0]);
    		if (TP == null){
    			mh.sbm(p, "Player is not online!");
    			return false;
    		}
    		// The counts are the target's, but the message goes to the sender and does not name
    		// the target.
    		mh.sm(p, "Kills: " + core.LoadPConfig(TP).getInt("Data.Kills") + " Deaths: " + core.LoadPConfig(TP).getInt("Data.Deaths"));
    		return true;
    		
        	
		} 
        
		// Reached when the command name or permission check fails.
		mh.NullPerm(p);
		}
		return false;
		
	}

}

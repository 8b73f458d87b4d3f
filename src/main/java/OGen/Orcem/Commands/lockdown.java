/*
 * Answers the lockdown command with a fixed message and changes nothing.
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

public class lockdown implements CommandExecutor {

	
	private SeaModster plugin;
	
	public lockdown (SeaModster SeaModster){
		this.plugin = SeaModster;
	}
	
	
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	Factory f = new Factory(plugin);
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player){
        Player p = (Player) sender;
		if (command.getName().equalsIgnoreCase("lockdown"))
		if (plugin.permission.has(p, "OGen.Commands.Lockdown"))
        if (args.length == 0){
        	// Returning false also makes Bukkit print the command's usage text.
        	mh.sm(p, "This command is still undercontruction. Sorry.");
        	return false;
		}
		// Reached when the name or permission check fails, or when any argument is given.
		mh.NullPerm(p);
	}
	return false;
		
	}
}

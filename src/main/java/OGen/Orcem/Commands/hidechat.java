/*
 * Toggles the sender's membership in plugin.HideChat, which is the only state this command
 * changes. It takes no arguments.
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

public class hidechat implements CommandExecutor {
	
	
	private SeaModster plugin;
	
	public hidechat (SeaModster SeaModster){
		this.plugin = SeaModster;
	}
	
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	Factory f = new Factory(plugin);

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player){
			Player p = (Player) sender;
			// The checks nest without braces. A mismatched command name, a missing permission or
			// any argument all end at the no-permission message.
			if (command.getName().equalsIgnoreCase("hidechat"))
			if (plugin.permission.has(p, "OGen.Commands.HideChat"))
            if (args.length == 0){
            // Adding the player marks chat as silenced for them, and removing restores it. The set
            // is shared through the plugin instance.
            if (!plugin.HideChat.contains(p)){
            	plugin.HideChat.add(p);
            	mh.sm(p, "Chat has been silenced.");
            } else {
            plugin.HideChat.remove(p);
            mh.sm(p, "Chat is now visable.");
        }   
            return true;
            }
            mh.NullPerm(p);
		}
		return false;
	}
}

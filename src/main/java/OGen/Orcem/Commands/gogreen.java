/*
 * Toggles the sender in or out of the plugin's GoGreen player set and gives them a blaze rod when
 * the mode turns on. Only players can run it, and it takes no arguments.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.Factory;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class gogreen implements CommandExecutor {
	
	
	/**
	 * Holds the permission handler and the shared GoGreen player set.
	 */
	private SeaModster plugin;
	
	public gogreen (SeaModster SeaModster){
		this.plugin = SeaModster;
	}
	
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	Factory f = new Factory(plugin);
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player){
			Player p = (Player) sender;
			// These three checks nest without braces, so the toggle runs only when the command
			// name, the permission and an empty argument list all match. Any failure, including
			// passing an argument, falls through to the no-permission message.
			if (command.getName().equalsIgnoreCase("GoGreen"))
			if (plugin.permission.has(p, "OGen.Commands.GoGreen"))
			if (args.length == 0){
				if (!plugin.GoGreen.contains(p)){
					plugin.GoGreen.add(p);
					// A new rod is added on every activation. Turning the mode off leaves it in
					// the inventory.
					p.getInventory().addItem(new ItemStack(Material.BLAZE_ROD, 1));
					mh.sm(p, "GoGreen Activated! Use the Blaze Rod!");
					
				} else {
					
					plugin.GoGreen.remove(p);
					mh.sm(p, "GoGreen Disactivated!");

				}
				return true;
			}
			mh.NullPerm(p);
		}
		return false;		
	}
	
}

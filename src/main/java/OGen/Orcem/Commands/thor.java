/*
 * Switches a "thor mode" on or off for the sending player by keeping them in the plugin's shared
 * Thor collection. No arguments adds them and puts a blaze rod in their hand, and "off" removes
 * them. The collection is plugin state, so membership lasts beyond this call.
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

public class thor implements CommandExecutor{
	private SeaModster plugin;
	public thor(SeaModster plugin){this.plugin = plugin;}
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	Factory f = new Factory(plugin);
	
	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		if(s instanceof Player) {
			final Player p = (Player) s;
			if (c.getName().equalsIgnoreCase("thor") && plugin.permission.has(p, "OGen.Commands.Thor")) {
				if(args.length == 0) {
					// The contains check keeps the sender from being added twice when the command
					// is repeated.
					if(!plugin.Thor.contains(p)) {
						plugin.Thor.add(p);
					}
					// setItemInHand overwrites whatever the player was holding rather than adding
					// the rod to the inventory.
					p.setItemInHand(new ItemStack(Material.BLAZE_ROD));
					mh.sm(p, "thor mode activated.");
					return true;
				}if(args.length > 0) {
					if(args[0].equalsIgnoreCase("off")) {
						plugin.Thor.remove(p);
						mh.sm(p, "thor mode deactivated.");
						return true;
					}
				}
			}
			mh.NullPerm(p);return false;
		}
		return false;
	}
}

/*
 * Toggles jumper mode through plugin.Jumpers, using a RECORD_6 disc as the marker item that is
 * given on activation and taken on deactivation. It takes no arguments.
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

public class jump  implements CommandExecutor{
	
	
	private SeaModster plugin;
	
	public jump (SeaModster SeaModster){
		this.plugin = SeaModster;
	}
	
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	Factory f = new Factory(plugin);
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player){
			Player p = (Player) sender;
			if (command.getName().equalsIgnoreCase("jump"))
			if (plugin.permission.has(p, "OGen.Commands.Jumper"))
			if (args.length == 0){
				if (!plugin.Jumpers.contains(p)){
					plugin.Jumpers.add(p);
					// setItemInHand replaces whatever the player was holding, so that stack is
					// lost.
					p.setItemInHand(new ItemStack(Material.RECORD_6));
					mh.sm(p, "Jumper mode activated!");
				} else {
				plugin.Jumpers.remove(p);
				// Inventory.remove with a new one-item stack clears only slots holding exactly one
				// disc of that type.
				p.getInventory().remove(new ItemStack(Material.RECORD_6));
				mh.sm(p, "Jumper mode deactivate!");
				}
				return true;
			}
			// Any failed check, including passing an argument, ends here.
			mh.NullPerm(p);
	}
		return false;
		
	}

}

/*
 * Sets a player's health to 20: the sender's own, or that of an online player named in the first
 * argument.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class heal implements CommandExecutor {

	
	private SeaModster plugin;
	
	public heal (SeaModster SeaModster){
		this.plugin = SeaModster;
	}
	
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
	if (!(sender instanceof Player)) return false;
	Player p = (Player) sender;
		// With no braces, the else below pairs with the argument-count check. So a failed name or
		// permission check skips both branches and reaches the no-permission message.
		if (command.getName().equalsIgnoreCase("heal"))
			if (plugin.permission.has(p, "OGen.Commands.Heal"))
				if (args.length == 0){
					p.setHealth(20);
					mh.sm(p, "Healed!");
					return true;
				} else
				if (args.length > 0){
					Player TP = p.getServer().getPlayer(args[0]);
					if (TP == null){
						mh.sbm(p, "Player is not online!");
						// Returning false also makes Bukkit print the command's usage text.
						return false;
					} else {
					
					
					// Only the healed player is told. The sender gets no confirmation.
					TP.setHealth(20);
					mh.sm(TP, "You have been healed!");
					return true;
				} 
		}
		mh.NullPerm(p);
		return false;
}
}

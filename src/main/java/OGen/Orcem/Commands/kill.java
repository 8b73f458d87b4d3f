/*
 * Sets health to zero for one of three targets: the sender, a named online player, or, with the
 * argument all, each player held at an index of plugin.playerlist.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class kill implements CommandExecutor {
	
	
	private SeaModster plugin;
	
	public kill (SeaModster SeaModster){
		this.plugin = SeaModster;
	}
	
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		
		if (command.getName().equalsIgnoreCase("kill"))
		if (plugin.permission.has(p, "OGen.Commands.Kill"))
			if (args.length == 0){
				// With no argument the sender kills themselves, and no target lookup happens.
				p.setHealth(0);
				mh.sm(p, "You have been killed.");
				return true;
			} else
				if (args.length > 0){
					// The word all is matched in any case before any name lookup, so a player
					// named All cannot be targeted by name.
					if (args[0].equalsIgnoreCase("all")){
						// The loop covers indices from 0 up to the online-player count and stops
						// at once if playerlist is empty. For example, with three players online
						// it kills playerlist entries 0, 1 and 2. Nobody is messaged.
						for (int x = 0; x < p.getServer().getOnlinePlayers().length && plugin.playerlist.size() != 0; x++)
						plugin.playerlist.get(x).setHealth(0);
						return true;
					} else {
						Player TP = p.getServer().getPlayer(args[0]);
						if (TP == null){
							mh.sbm(p, "Player is not online!");
							return false;
					} else {
						TP.setHealth(0);
						mh.sm(TP, "You have been killed!");
						return true;
					
				}
		}
	} 
	mh.NullPerm(p);
	return false;


	}
	
}

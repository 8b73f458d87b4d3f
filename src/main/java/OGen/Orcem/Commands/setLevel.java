/*
 * Sets experience levels for a player with OGen.Commands.setLevel. One argument sets the sender's
 * own level, and two arguments set the level of a named online player; in both forms the number is
 * parsed from the last argument.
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

public class setLevel implements CommandExecutor {
	private SeaModster plugin;

	public setLevel(SeaModster plugin) {
		this.plugin = plugin;
	}
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	Factory f = new Factory(plugin);
	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		if(s instanceof Player){
			Player p = (Player)s;
			if (c.getName().equalsIgnoreCase("setLevel") && plugin.permission.has(p, "OGen.Commands.setLevel")) {
				if(args.length == 0){
					mh.sm(p, "not enough arguments. Try: /setLevel <player> <number> or /setLevel <number>");
					return false;
				}
				if(args.length == 1){
					try{
					// A value such as 5x makes parseInt throw, and the catch turns that into an
					// error message and a false return.
					int num = Integer.parseInt(args[0]);
					p.setLevel(num);
					mh.sm(p, "Level set.");
					return true;
					}catch(Exception e){
						mh.sbm(p, "Error! Must be a number!");
						return false;
					}
				}
				if(args.length == 2){
					Player TP = p.getServer().getPlayer(args[0]);
					// If the named player is offline, or there are three or more arguments, no
					// branch returns and control reaches NullPerm below.
					if(TP != null){
						try{
						int num = Integer.parseInt(args[1]);
						TP.setLevel(num);
						mh.sm(p, "Level set for " + TP.getName());
						mh.sm(TP, "Level set.");
						return true;
						}catch(Exception e){
							mh.sbm(p, "Error! Must be a number!");
							return false;
						}
					}
				}
			}
			mh.NullPerm(p);
		}
		return false;
	}
}

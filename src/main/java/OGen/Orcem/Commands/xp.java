/*
 * Grants experience points for senders holding OGen.Commands.XP. A single numeric argument gives
 * the points to the sender, and a player name followed by a number gives them to that online
 * player. Amounts are parsed as int and passed to giveExp, and a parse failure sends an error
 * through MessageHandler.sbm.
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

public class xp implements CommandExecutor{
	private SeaModster plugin;
	public xp(SeaModster plugin){this.plugin = plugin;}
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	Factory f = new Factory(plugin);
	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		if(s instanceof Player) {
			final Player p = (Player) s;
			if (c.getName().equalsIgnoreCase("xp") && plugin.permission.has(p, "OGen.Commands.XP")) {
				if(args.length == 0) {
					mh.sm(p, "not enough arguments. Try: /xp <player> <number> or /xp <number>");
					return false;
				}
				if(args.length == 1) {
					try {
						// The amount is passed on exactly as parsed, so "/xp 50" calls
						// giveExp(50). A non-numeric value lands in the catch.
						int num = Integer.parseInt(args[0]);
						p.giveExp(num);
						mh.sm(p, "XP added.");
						return true;
					}catch(Exception e){
						mh.sbm(p, "Error! Must be a number!");
						return false;
					}
				}
				if(args.length == 2) {
					// The name is resolved first, and the amount is only parsed once that player
					// is found online.
					Player TP = p.getServer().getPlayer(args[0]);
					if(TP != null) {
					try {
						int num = Integer.parseInt(args[1]);
						TP.giveExp(num);
						// The sender is told who received the points, and the receiver gets a
						// separate confirmation.
						mh.sm(p, "giving " + TP.getName());
						mh.sm(TP, "XP added.");
						return true;
					}catch(Exception e){
						mh.sbm(p, "Error! Must be a number!");
						return false;
					}
					}
				}
			}
			mh.NullPerm(p);return false;
		}
		return false;
	}
}

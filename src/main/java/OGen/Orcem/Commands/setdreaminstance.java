/*
 * Lets an operator mark an existing dream in the Dreams config as pleasant or nightmare by writing
 * <dream>.data.instance. Only player senders are handled, and non-operators get no reply.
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

public class setdreaminstance implements CommandExecutor {
	private SeaModster plugin;

	public setdreaminstance(SeaModster plugin) {
		this.plugin = plugin;
	}
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	Factory f = new Factory(plugin);
	
	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
	if(s instanceof Player){
		Player p = (Player)s;
		if(c.getName().equalsIgnoreCase("setdreaminstance")){
			if(p.isOp()){
				if(args.length == 0){
					mh.sm(p, "Not enough arguments! Try: /sdi <DreamName> <Nightmare or Pleasant>");
					return false;
				}
				if(args.length == 1){
					mh.sm(p, "Not enough arguments! Try: /sdi <DreamName> <Nightmare or Pleasant>");
					return false;
				}
				if(args.length == 2){
					// The dream must already exist, for example one recorded by setdreamloc, so a
					// mistyped name is rejected before anything is written.
					if(!core.LoadConfig("Dreams").contains(args[0])){
						mh.sm(p, "That dream does not exist.");
						return false;
					}
					// The mode word is matched without regard to case. Any word other than
					// pleasant or nightmare writes nothing and returns false without a message.
					if(args[1].equalsIgnoreCase("pleasant")){
						core.mcsetString("Dreams", args[0] + ".data.instance", "pleasant");
						return true;
					}else if(args[1].equalsIgnoreCase("nightmare")){
						core.mcsetString("Dreams", args[0] + ".data.instance", "nightmare");
						return true;
					}
				}
			}
		}
	}
		return false;
	}
}

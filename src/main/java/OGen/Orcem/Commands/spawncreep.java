/*
 * Spawns mobs through Factory.spawnmobHandler for players with OGen.Commands.SpawnMobs. It takes a
 * mob name and an optional count that defaults to one.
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

public class spawncreep implements CommandExecutor {
	private SeaModster plugin;

	public spawncreep(SeaModster plugin) {
		this.plugin = plugin;
	}
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	Factory f = new Factory(plugin);
	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		if (!(s instanceof Player)) return false;
		Player p = (Player)s;
		if (c.getName().equalsIgnoreCase("spawncreep") && plugin.permission.has(p, "OGen.Commands.SpawnMobs")) {
			if(args.length == 0){
				mh.sbm(p, "Try this: /create <mob-name> <amount>");
			}
			// With one argument a single mob is spawned, and the confirmation is sent before the
			// spawn call.
			if(args.length == 1){
				String m = args[0];
				mh.sm(p,"Spawning 1 " + args[0]);
				f.spawnmobHandler(p, m, 1);
				return true;
			}
			if(args.length == 2){
				String m = args[0];
				int amount;
				try{
					// A count that is not a number, such as ten, throws here and returns false
					// with no message and no spawn.
					amount = Integer.parseInt(args[1]);
					f.spawnmobHandler(p, m, amount);
					mh.sm(p, "Spawning " + args[1] + " " + args[0] + "s");
					return true;
				}catch(Exception e){
					return false;
				}	
			}
		}
		mh.NullPerm(p);
		return false;
	}
}

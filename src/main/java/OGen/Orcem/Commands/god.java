/*
 * Toggles god mode for the sender with no arguments, or for the named online player otherwise,
 * when the sender holds the god permission. The mode is kept as membership in the plugin's shared
 * gods collection.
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

public class god implements CommandExecutor
{
	private SeaModster plugin;

	public god(SeaModster plugin)
	{
		this.plugin = plugin;
	}

	ConfigCore core = new ConfigCore(this.plugin);
	MessageHandler mh = new MessageHandler(this.plugin);
	Factory f = new Factory(this.plugin);


	public boolean onCommand(CommandSender s, Command c, String label, String[] args) 
	{
		if (!(s instanceof Player)) return false;
		Player p = (Player) s;
		if(c.getName().equalsIgnoreCase("god") && plugin.permission.has(p, "OGen.Commands.God"))
		{
			if(args.length == 0)
			{
				// Presence in the collection means the mode is on, so the same command turns it
				// off on the next run.
				if(plugin.gods.contains(p))
				{
					mh.sm(p, "GodMode Deactivated!");
					plugin.gods.remove(p);
				}

				else
				{
					mh.sm(p, "GodMode Activated!");
					plugin.gods.add(p);
				}
			}

			else if (args.length > 0) 
			{
				Player TP = p.getServer().getPlayer(args[0]);
				if (TP == null) 
				{ 
					mh.sbm(p, "Player is not online!");
					return false;
				}
				
				if(plugin.gods.contains(TP))
				{
					// Only the target is told the new state; the sender gets no confirmation.
					mh.sm(TP, "GodMode Deactivated!");
					plugin.gods.remove(TP);
				}

				else
				{
					mh.sm(TP, "GodMode Activated!");
					plugin.gods.add(TP);
				}
			}
			return true;
		}
		
		mh.NullPerm(p);
		return false;
	}
}

/*
 * Toggles whether the online player named by the first argument is in the plugin's shared Frozen
 * collection, for player senders holding the freeze permission. Both the sender and the target are
 * told the new state.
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

public class freeze implements CommandExecutor
{
	private SeaModster plugin;

	public freeze(SeaModster plugin)
	{
		this.plugin = plugin;
	}

	ConfigCore core = new ConfigCore(this.plugin);
	MessageHandler mh = new MessageHandler(this.plugin);
	Factory f = new Factory(this.plugin);


	public boolean onCommand(CommandSender s, Command c, String label, String[] args) 
	{
		if(s instanceof Player)
		{
			Player p = (Player) s;
			if(c.getName().equalsIgnoreCase("freeze") && plugin.permission.has(p, "OGen.Commands.Freeze"))
			{
				if(args.length == 0)
				{
					mh.sm(p, "You cannot freeze yourself!");
					return false;
				}

				if (args.length > 0) 
				{
					Player TP = p.getServer().getPlayer(args[0]);
					if (TP == null) 
					{ 
						mh.sbm(p, "Player is not online!");
						return false;
					}

					// Membership decides the direction: if the player is absent they are added and
					// reported frozen; if present they are removed and reported unfrozen. Running
					// the command twice on one player therefore restores where it started.
					if(!plugin.Frozen.contains(TP))
					{
						plugin.Frozen.add(TP);
						mh.sm(p, TP.getName() + " has been frozen!");	
						mh.sm(TP, "Frozen!");
					}
					
					else
					{
						plugin.Frozen.remove(TP);
						mh.sm(p, TP.getName() + " has been unfrozen!");	
						mh.sm(TP, "UnFrozen!");
					}
					return true;
				}
			}
			mh.NullPerm(p);
		}
		return false;
	}
}

/*
 * When a player with the get-block permission runs this without arguments, it toggles them in the
 * plugin's shared BlockCheckers collection and tells them whether block checker mode is now on or
 * off.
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

public class getblock implements CommandExecutor
{
	private SeaModster plugin;

	public getblock(SeaModster plugin)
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
			if(c.getName().equalsIgnoreCase("getblock") && plugin.permission.has(p, "OGen.Commands.GetBlock"))
			{
				if (args.length == 0) 
				{
					if(!plugin.BlockCheckers.contains(p))
					{
						plugin.BlockCheckers.add(p);
						mh.sm(p, "Block checker mode activated.");
					}
					
					else
					{
						plugin.BlockCheckers.remove(p);
						mh.sm(p, "Block checker mode deactivated.");
					}
					// Any argument skips this block, so the call falls through to the NullPerm
					// reply and returns false.
					return true;
				}
			}
			mh.NullPerm(p);
		}
		return false;
	}
}

/*
 * Deletes a named warp from the "Warps" config for a player sender holding the delete-warp
 * permission.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class delwarp implements CommandExecutor
{
	private SeaModster plugin;

	public delwarp(SeaModster plugin)
	{
		this.plugin = plugin;
	}

	ConfigCore core = new ConfigCore(this.plugin);
	MessageHandler mh = new MessageHandler(this.plugin);


	public boolean onCommand(CommandSender s, Command c, String label, String[] args) 
	{
		if (!(s instanceof Player)) return false;
		Player p = (Player) s;
		if(c.getName().equalsIgnoreCase("delwarp") && plugin.permission.has(p, "OGen.Commands.DeleteWarp"))
		{
			if(args.length == 0)
			{
				mh.sm(p, "Not enough arguments! Try: /delwarp <name>");
				return false;
			}

			if(args.length == 1)
			{
				// Warp keys are matched in lower case, so "/delwarp Spawn" finds and erases the
				// key "spawn"; the reply echoes the name as typed.
				if(core.LoadConfig("Warps").contains(args[0].toLowerCase()))
				{
					core.EraseConfigData("Warps", args[0].toLowerCase());
					mh.sm(p, "warp: " + args[0] + " was deleted!");
					return true;
				}
				else
				{
					mh.sm(p, "warp: " + args[0] + ", doesn't exist.");
					return false;
				}
			}
		}
		
		// Two or more arguments match no branch and end here, as does a failed permission check.
		mh.NullPerm(p);
		return false;
	}
}

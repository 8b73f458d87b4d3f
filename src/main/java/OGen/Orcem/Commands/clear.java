/*
 * Empties the inventory and armor of the sender, or of the online player named by the first
 * argument, for player senders holding the clear-inventory permission.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class clear implements CommandExecutor
{
	private SeaModster plugin;

	public clear(SeaModster plugin)
	{
		this.plugin = plugin;
	}

	ConfigCore core = new ConfigCore(this.plugin);
	MessageHandler mh = new MessageHandler(this.plugin);

	public boolean onCommand(CommandSender s, Command c, String label, String[] args) 
	{
		if (!(s instanceof Player)) return false;
		Player p = (Player) s;
		if(c.getName().equalsIgnoreCase("clear") && plugin.permission.has(p, "OGen.Commands.ClearInventory"))
		{
			if (args.length == 0) 
			{
				p.getInventory().clear();
				// Armor is reset as well, so the player is left with nothing equipped.
				p.getInventory().setArmorContents(null);
				mh.sm(p, "inventory cleared!");
			}

			else if (args.length > 0) 
			{
				Player TP = p.getServer().getPlayer(args[0]);
				if (TP == null) 
				{ 
					mh.sbm(p, "Player is not online!");
					return false;
				}
				TP.getInventory().clear();
				TP.getInventory().setArmorContents(null);
				// Only the target is told; the sender gets no confirmation in this branch.
				mh.sm(TP, "Your inventory has been cleared!");
			}
			return true;
		}
		// Reached when the permission check fails or the command name differs.
		mh.NullPerm(p);
		return false;
	}
}

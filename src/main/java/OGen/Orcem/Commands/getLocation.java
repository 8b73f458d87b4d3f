/*
 * Reports the rounded coordinates of the sender, or of the online player named by the first
 * argument, to a player sender holding the get-location permission; only the sender receives the
 * message.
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

public class getLocation implements CommandExecutor
{
	private SeaModster plugin;

	public getLocation(SeaModster plugin)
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
			if(c.getName().equalsIgnoreCase("getLocation") && plugin.permission.has(p, "OGen.Commands.GetLocation"))
			{
				if (args.length == 0) 
				{
					// Math.round returns a long and rounds halves up, so X 12.5 shows as 13 and X
					// -12.5 as -12; the world name is not included.
					mh.sm(p, p.getName() + "'s Location is [X: " + Math.round(p.getLocation().getX()) + " " + "Y: " + Math.round(p.getLocation().getY()) + " " + "Z: " + Math.round(p.getLocation().getZ()) + "]");	
				}

				else if (args.length > 0) 
				{
					Player TP = p.getServer().getPlayer(args[0]);
					if (TP == null) 
					{ 
						mh.sbm(p, "Player is not online!");
						return false;
					}
					mh.sm(p, TP.getName() + "'s Location is [X: " + Math.round(TP.getLocation().getX()) + " " + "Y: " + Math.round(TP.getLocation().getY()) + " " + "Z: " + Math.round(TP.getLocation().getZ()) + "]");
				}
				// The not-online case has already returned false, so true here means a location
				// was sent.
				return true;
			}
			mh.NullPerm(p);
		}
		return false;
	}
}

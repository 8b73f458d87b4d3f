/*
 * With no arguments, prints a fixed help menu of player commands to a player sender holding the
 * control-panel permission. With an argument, it looks up that player and, if they are online,
 * sends them an empty message. Non-player senders get false silently.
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

public class controlpanel implements CommandExecutor
{
	private SeaModster plugin;

	public controlpanel(SeaModster plugin)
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
		if(c.getName().equalsIgnoreCase("controlpanel") && plugin.permission.has(p, "OGen.Commands.ControlPanel"))
		{
			if(args.length == 0)
			{
				mh.sm(p, "<|||>  :: Activating Control Panel :: <|||>");
				mh.sm(p, "<|||>  ::      Jarvis Activated    :: <|||>");
				
				mh.jm(p, "Hello, I'm Jarvis. What can I do for you?");
				mh.jm(p, "/sethome - Sets your own personal home.");
				mh.jm(p, "/home - Teleport to your set home!");
				mh.jm(p, "/warp <name> - Warp to the warp of that name.");
				mh.jm(p, "/kd - Display your Kill/Death Ratio of players.");
				mh.jm(p, "/gl - Display your current Location.");
				return true;
			}

			else if (args.length > 0) 
			{
				// An offline or unknown name stops here with the not-online reply and false.
				Player TP = p.getServer().getPlayer(args[0]);
				if (TP == null) 
				{ 
					mh.sbm(p, "Player is not online!");
					return false;
				}
				
				// This branch has no return of its own, so after the message control continues to
				// the NullPerm call and the false below.
				mh.sm(TP, "");
			}
		}
		
		mh.NullPerm(p);
		return false;
	}
}

/*
 * Switches a player between survival and creative for a sender holding the gamemode permission. It
 * acts on the sender with no arguments, or on the named online player otherwise. Only the affected
 * player is messaged with the new mode.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gamemode implements CommandExecutor
{
	private SeaModster plugin;

	public gamemode(SeaModster plugin)
	{
		this.plugin = plugin;
	}

	ConfigCore core = new ConfigCore(this.plugin);
	MessageHandler mh = new MessageHandler(this.plugin);

	public boolean onCommand(CommandSender s, Command c, String label, String[] args) 
	{
		if (!(s instanceof Player)) return false;
		Player p = (Player) s;
		if(c.getName().equalsIgnoreCase("gamemode") && plugin.permission.has(p, "OGen.Commands.GameModeChange"))
		{
			if (args.length == 0) 
			{
				// Only survival goes to creative; any other mode, adventure included, goes to
				// survival.
				if (p.getGameMode() == GameMode.SURVIVAL) 
				{
					p.setGameMode(GameMode.CREATIVE);
					// The mode is read back after setting, giving for example "your gamemode is
					// now: creative".
					mh.sm(p, "your gamemode is now: " + p.getGameMode().toString().toLowerCase());
				}

				else 
				{
					p.setGameMode(GameMode.SURVIVAL);
					// Leaving creative wipes the inventory and armor, so items taken in creative
					// do not carry into survival.
					p.getInventory().clear();
					p.getInventory().setArmorContents(null);
					mh.sm(p, "your gamemode is now: " + p.getGameMode().toString().toLowerCase());
				}
			}

			else if (args.length > 0) 
			{
				Player Target = p.getServer().getPlayer(args[0]);
				if (Target == null) 
				{
					mh.sbm(p, "Player isn't online!");
					return false;
				}

				if (Target.getGameMode() == GameMode.SURVIVAL) 
				{
					Target.setGameMode(GameMode.CREATIVE);
					mh.sm(Target, "your gamemode is now: " + Target.getGameMode().toString().toLowerCase());
				}

				else 
				{
					Target.setGameMode(GameMode.SURVIVAL);
					Target.getInventory().clear();
					Target.getInventory().setArmorContents(null);
					mh.sm(Target, "your gamemode is now: " + Target.getGameMode().toString().toLowerCase());

				}
			}
			// Both branches end here with true, the target branch once the target has been found.
			return true;
		}
		
		mh.NullPerm(p);
		return false;
	}
}

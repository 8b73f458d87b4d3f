/*
 * Sets hunger for a player sender holding the feed permission. No arguments fill their own food
 * level, one argument sets their own level to that number, and two arguments set the named online
 * player's level to the second number.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class feed implements CommandExecutor
{
	private SeaModster plugin;

	public feed(SeaModster plugin)
	{
		this.plugin = plugin;
	}

	ConfigCore core = new ConfigCore(this.plugin);
	MessageHandler mh = new MessageHandler(this.plugin);


	public boolean onCommand(CommandSender s, Command c, String label, String[] args) 
	{
		if (!(s instanceof Player)) return false;
		Player p = (Player) s;
		if(c.getName().equalsIgnoreCase("feed") && plugin.permission.has(p, "OGen.Commands.Feed"))
		{
			if (args.length == 0) 
			{
				// 20 is the full food bar in Minecraft.
				p.setFoodLevel(20);
				mh.sm(p, "Feed!");
				return true;
			} 

			if (args.length == 1) 
			{
				try 
				{
					// parseInt throws on text such as "abc", and the catch turns that into the
					// must-be-a-number reply.
					int amount = Integer.parseInt(args[0]);
					p.setFoodLevel(amount);
					mh.sm(p, "Food level set at: " + amount);
					return true;
				} 

				catch (Exception e) {mh.sbm(p, "Error! Must be a number!");return false;}
			}

			if (args.length == 2) 
			{
				Player TP = p.getServer().getPlayer(args[0]);
				if (TP == null) 
				{ 
					mh.sbm(p, "Player is not online!");
					return false;
				}
				if (args[1] == null) 
				{
					TP.setFoodLevel(20);
					mh.sm(p, TP.getName() + " has been feed.");
					mh.sm(TP, "You have been feed!");
					return true;
				}

				try 
				{
					int amount = Integer.parseInt(args[1]);
					TP.setFoodLevel(amount);
					// Only the target is notified; the sender sees nothing on success.
					mh.sm(TP, "Food level set at: " + amount);
					return true;
				} 

				catch (Exception e) {mh.sbm(p, "Error! Must be a number!");return false;}
			}
		}
		
		// Three or more arguments, a wrong command name or a missing permission all reach here.
		mh.NullPerm(p);
		return false;
	}
}

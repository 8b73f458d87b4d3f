/*
 * Gives items to players for a sender holding the give permission, choosing the form by argument
 * count. None gives the sender 64 stone; one names a material for 64 of it; two give the sender a
 * material and amount; three give a named online player a material and amount. Unknown materials
 * and non-numeric amounts stop with an error reply and false.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class give implements CommandExecutor
{
	private SeaModster plugin;

	public give(SeaModster plugin)
	{
		this.plugin = plugin;
	}

	ConfigCore core = new ConfigCore(this.plugin);
	MessageHandler mh = new MessageHandler(this.plugin);

	public boolean onCommand(CommandSender s, Command c, String label, String[] args) 
	{
		if (!(s instanceof Player)) return false;
		Player p = (Player) s;
		if(c.getName().equalsIgnoreCase("give") && plugin.permission.has(p, "OGen.Commands.Give"))
		{
			if (args.length == 0) 
			{
				mh.sm(p, "giving 64 stone.");
				p.getInventory().addItem(new ItemStack(Material.STONE, 64));
				return true;
			}

			if (args.length == 3 && args[0] != null) 
			{
				Player Target = p.getServer().getPlayer(args[0]);
				if (Target == null) 
				{
					mh.sbm(p, "player isn't online!");
					return false;
				}

				if (args[1].length() > 0) 
				{
					// matchMaterial yields null for a name it cannot resolve, which is caught here
					// before any ItemStack is built.
					Material mat = Material.matchMaterial(args[1]);
					if (mat == null) 
					{
						mh.sbm(p, "invalid material!");
						return false;
					}

					if (args[2].length() > 0) 
					{
						try 
						{
							// A non-numeric amount such as "ten" makes parseInt throw, and the
							// catch reports it instead of giving items.
							int Number = Integer.parseInt(args[2]);
							Target.getInventory().addItem(new ItemStack(mat, Number));
							// The material is resolved again for display and prints its enum name,
							// for example DIAMOND; only the receiver is messaged.
							mh.sm(Target, p.getName() + " sent you " + ChatColor.GREEN + Number + ChatColor.GOLD + " " + Material.matchMaterial(args[1]) + "!");
							return true;
						} 

						catch (Exception e) 
						{
							mh.sbm(p, "Error! Must be a number!");
							return false;
						}
					}
				}
			}
			if (args.length == 2 && args[0].length() > 0) 
			{
				Material mat = Material.matchMaterial(args[0]);
				if (mat == null) 
				{
					mh.sbm(p, "invalid material!");
					return false;
				}

				if (args[1].length() > 0) 
				{
					try 
					{
						int Number = Integer.parseInt(args[1]);
						p.getInventory().addItem(new ItemStack(mat, Number));
						mh.sm(p, "Giving you " + ChatColor.GREEN + Number + ChatColor.GOLD + " " + Material.matchMaterial(args[0]));
						return true;
					} 

					catch (Exception e) 
					{
						mh.sbm(p, "Error! Must be a number!");
						return false;
					}
				}
			}
			if (args.length == 1 && args[0].length() > 0) 
			{
				Material mat = Material.matchMaterial(args[0]);
				if (mat == null) 
				{
					mh.sbm(p, "invalid material!");
					return false;
				}
				p.getInventory().addItem(new ItemStack(mat, 64));
				mh.sm(p, "giving you 64 " + Material.matchMaterial(args[0]));
				return true;
			}
		}
		
		// Each form tests an exact argument count, so four or more arguments match none and end at
		// this NullPerm reply.
		mh.NullPerm(p);
		return false;
	}
}

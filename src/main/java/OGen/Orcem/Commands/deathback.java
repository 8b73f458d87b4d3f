/*
 * Teleports a player back to the death location kept in their own per-player config under
 * "Data.DeathLocation". With no arguments the sender is moved; with a name, that online player is
 * moved to their own stored location, under the sender's permission. Each coordinate is read
 * through a separate core.LoadPConfig call.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class deathback implements CommandExecutor 
{ 
	private SeaModster plugin;
	public deathback(SeaModster plugin)
	{
		this.plugin = plugin;
	}
	MessageHandler mh = new MessageHandler(this.plugin);
	ConfigCore core = new ConfigCore(this.plugin);


	public boolean onCommand(CommandSender s, Command c, String label, String[] args) 
	{
		if (!(s instanceof Player)) return false;
		Player p = (Player) s;
		if(c.getName().equalsIgnoreCase("deathback") && plugin.permission.has(p, "OGen.Commands.TeleportTODeathLocation"))
		{	
			if(args.length == 0)
			{
				// The world name defaults to the player's current world when none is stored, and a
				// missing X, Y or Z reads as 0.0, so a player with no recorded death lands at
				// 0,0,0 in their current world.
				p.teleport(new Location(p.getServer().getWorld(core.LoadPConfig(p).getString("Data.DeathLocation.World", p.getWorld().getName())), core.LoadPConfig(p).getDouble("Data.DeathLocation.X"), 
						core.LoadPConfig(p).getDouble("Data.DeathLocation.Y"),  
						core.LoadPConfig(p).getDouble("Data.DeathLocation.Z")));
				mh.sm(p, "Teleported to where you died!");
				return true;
			}

			else if(args.length > 0)
			{
				Player Target = Bukkit.getServer().getPlayer(args[0]);
				if (Target == null)
				{
					// This reply is built by hand with a colored prefix rather than going through
					// the MessageHandler.
					s.sendMessage(ChatColor.DARK_PURPLE + "[" + ChatColor.DARK_RED + "SeaModster"+ ChatColor.DARK_PURPLE + "] " + ChatColor.GOLD + "Player is not online!");
					return false;
				}
				Target.teleport(new Location(Target.getServer().getWorld(core.LoadPConfig(Target).getString("Data.DeathLocation.World", Target.getWorld().getName())), core.LoadPConfig(Target).getDouble("Data.DeathLocation.X"), 
						core.LoadPConfig(Target).getDouble("Data.DeathLocation.Y"),  
						core.LoadPConfig(Target).getDouble("Data.DeathLocation.Z")));
				mh.sm(Target, "Teleported to where you died!");
				return true;
			}
		}
		mh.NullPerm(p);
		return false;
	}
}

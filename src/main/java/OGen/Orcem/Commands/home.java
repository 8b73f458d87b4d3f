/*
 * Teleports a player to the home stored under Home.Location in their per-player config, for the
 * sender or a named online player. Coordinates and angles are read through core.LoadPConfig. In
 * both branches the location is placed in the sender's world.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class home implements CommandExecutor {
	
	
	private SeaModster plugin;
	
	public home (SeaModster SeaModster){
		this.plugin = SeaModster;
	}
	
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		if (command.getName().equalsIgnoreCase("home"))
		if (plugin.permission.has(p, "OGen.Commands.Home"))
			if (args.length == 0){
				
				// The location is built before the existence check. If no home is stored, the
				// early return below means it is never used.
				Location home = new Location(p.getWorld(), core.LoadPConfig(p).getDouble("Home.Location.X"), core.LoadPConfig(p).getDouble("Home.Location.Y"), core.LoadPConfig(p).getDouble("Home.Location.Z"));
				home.setPitch((float) core.LoadPConfig(p).getDouble("Home.Location.Pitch"));
				home.setYaw((float) core.LoadPConfig(p).getDouble("Home.Location.Yaw"));
				// This checks only the parent key Home.Location, not each coordinate.
				if (!core.LoadPConfig(p).contains("Home.Location")){
					mh.sbm(p, "You have not set a home.");
					return false;
				} else {
					p.teleport(home);
				mh.sm(p, "Teleported home!");
				return true;
			}
			} else
				if (args.length > 0){
					Player Target = p.getServer().getPlayer(args[0]);
				if (Target == null){
				mh.sbm(p, "Player not online.");
				return false;
			}
				// For a target, the existence check runs before the location is built. The message
				// names the player who has no home.
				if (!core.LoadPConfig(Target).contains("Home.Location")){
					mh.sbm(p, Target.getName() + " has not set a home.");
					return false;
				}
				// Coordinates and angles come from the target's config, but the world is the
				// sender's. A target in another world is therefore moved into the sender's world.
				Location home = new Location(p.getWorld(), core.LoadPConfig(Target).getDouble("Home.Location.X"), core.LoadPConfig(Target).getDouble("Home.Location.Y"), core.LoadPConfig(Target).getDouble("Home.Location.Z"));
				home.setPitch((float) core.LoadPConfig(Target).getDouble("Home.Location.Pitch"));
				home.setYaw((float) core.LoadPConfig(Target).getDouble("Home.Location.Yaw"));
				Target.teleport(home);
				// Only the target is messaged.
				mh.sm(Target, "You have been warped home.");
				return true;
			}
				mh.NullPerm(p);
			return false;
	}
}

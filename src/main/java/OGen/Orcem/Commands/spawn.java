/*
 * Teleports a player to the spawn that setspawn saved for their current world. Given a player
 * name, it sends that player to their world's saved spawn through Factory.MainSpawnHandler if one
 * exists, and to the world's default spawn otherwise.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.Factory;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class spawn implements CommandExecutor {
	private SeaModster plugin;

	public spawn(SeaModster plugin) {
		this.plugin = plugin;
	}
	
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);

	
	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		if (!(s instanceof Player)) return false;
		Player p = (Player)s;
		
		if (c.getName().equalsIgnoreCase("spawn") && plugin.permission.has(p, "OGen.Commands.Spawn")) {
			if(args.length == 0){
				// The config is read for the sender's current world, so each world uses its own
				// saved spawn. For a world with no saved entry, each coordinate reads as 0.
				Location loc = new Location(p.getWorld(), plugin.getConfig().getDouble(p.getWorld().getName() + ".Spawn.X")  , plugin.getConfig().getDouble(p.getWorld().getName() + ".Spawn.Y")  , plugin.getConfig().getDouble(p.getWorld().getName() + ".Spawn.Z") );
				// Pitch and yaw are stored as doubles and cast back to float for the Location.
				loc.setPitch( (float) plugin.getConfig().getDouble(p.getWorld().getName() + ".Spawn.Pitch") );			
				loc.setYaw( (float) plugin.getConfig().getDouble(p.getWorld().getName() + ".Spawn.Yaw") );
				p.teleport(loc); 
				return true;
			}else if(args.length > 0){
				Player target = p.getServer().getPlayer(args[0]);
				if(target == null){
					mh.sbm(p,  "player not online!");
				}else if(plugin.getConfig().contains(target.getWorld().getName() + ".Spawn")){
					new Factory(plugin).MainSpawnHandler(target);
					return true;
				}else{
					target.teleport(target.getWorld().getSpawnLocation());
					return true;
				}
			}
		}
		mh.NullPerm(p);
		return false;
	}
}

/*
 * Lets an operator teleport to a dream recorded by setdreamloc. It rebuilds the Location from the
 * world name, coordinates, pitch and yaw stored under <dream>.location in the Dreams config.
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

public class teledream implements CommandExecutor {
	private SeaModster plugin;

	public teledream(SeaModster plugin) {
		this.plugin = plugin;
	}
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	Factory f = new Factory(plugin);
	
	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
	if(s instanceof Player){
		Player p = (Player)s;
		if(c.getName().equalsIgnoreCase("teledream") && p.isOp()){
			if(args.length == 0){
				mh.sm(p, "Not enough arguments!");
				return false;
			}
			if(args.length == 1){
				// The dream name is checked against the config first, so an unknown name gets a
				// message and no teleport.
				if(!core.LoadConfig("Dreams").contains(args[0])){
					mh.sm(p, "Dream dones't exist.");
					return false;
				}
				// LoadConfig is called separately for each value read here.
				Location loc = new Location(plugin.getServer().getWorld(core.LoadConfig("Dreams").getString(args[0] + ".location.World"))  , 
					core.LoadConfig("Dreams").getDouble(args[0] + ".location.X")  ,
					core.LoadConfig("Dreams").getDouble(args[0] + ".location.Y")  , 
					core.LoadConfig("Dreams").getDouble(args[0] + ".location.Z") 
						);
					// Pitch and yaw come back as doubles and are cast to float for the Location.
					loc.setPitch( (float) core.LoadConfig("Dreams").getDouble(args[0] + ".location.Pitch") );			
					loc.setYaw( (float) core.LoadConfig("Dreams").getDouble(args[0] + ".location.Yaw") );
					p.teleport(loc); 
			}
		}
	}
		// This return is also reached after a successful teleport, so every path returns false.
		return false;
	}
}

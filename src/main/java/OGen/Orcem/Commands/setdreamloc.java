/*
 * Lets an operator record a dream at the player's current position in the Dreams config under the
 * given name. It stores the coordinates, facing and world name, plus a sequence number taken from
 * a shared Data.Counter.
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

public class setdreamloc implements CommandExecutor {
	private SeaModster plugin;

	public setdreamloc(SeaModster plugin) {
		this.plugin = plugin;
	}
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	Factory f = new Factory(plugin);
	
	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
	if(s instanceof Player){
		Player p = (Player)s;
		if(c.getName().equalsIgnoreCase("setdreamloc")){
			if(p.isOp()){
				if(args.length == 0){
					mh.sm(p, "Not enough arguments!");
					return false;
				}
				// No existence check is made, so reusing a name overwrites that dream's location
				// and gives it a new counter.
				if(args.length == 1){
					// The shared counter is raised before anything else is written, and it rises
					// on every call, even when a name is reused.
					core.mcsetInt("Dreams", "Data.Counter", core.LoadConfig("Dreams").getInt("Data.Counter") + 1);
					core.mcsetDouble("Dreams", args[0] + ".location.X", p.getLocation().getX() );
					core.mcsetDouble("Dreams", args[0] + ".location.Y" ,p.getLocation().getY() );
					core.mcsetDouble("Dreams", args[0] +".location.Z", p.getLocation().getZ() );
					core.mcsetDouble("Dreams", args[0] + ".location.Pitch",p.getLocation().getPitch() );
					core.mcsetDouble("Dreams", args[0] + ".location.Yaw",p.getLocation().getYaw() );
					core.mcsetString("Dreams", args[0] + ".location.World",p.getWorld().getName() );
					// Data.Counter is read again after the increment, so once mcsetInt has stored
					// it, a count of 4 leaves this dream recording 5.
					core.mcsetInt("Dreams", args[0] + ".data.counter", core.LoadConfig("Dreams").getInt("Data.Counter"));
					mh.sm(p, "Dream location set.");
					return true;
				}
				
			}
		}
	}
		return false;
	}
}

/*
 * Stores a player's home position per player through ConfigCore.SetDouble under Home.Location, for
 * senders with OGen.Commands.SetHome who give no arguments.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class sethome implements CommandExecutor{
	private SeaModster plugin;

	public sethome(SeaModster plugin) {
		this.plugin = plugin;
		// Creating the helpers here, after plugin is assigned, hands them the plugin instance.
		core = new ConfigCore(plugin);
		mh = new MessageHandler(plugin);
	}
	ConfigCore core;
	MessageHandler mh;
		@Override
		public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
			// A console sender gets a console message and false, since it has no location to save.
			if (!(s instanceof Player)) {mh.scm("Only a player can set a home.");return false;}
			Player p = (Player)s;	
			if (c.getName().equalsIgnoreCase("sethome") && plugin.permission.has(p, "OGen.Commands.SetHome") && args.length == 0) {
				if(p instanceof Player){
					double x = p.getLocation().getX();
					double y = p.getLocation().getY();
					double z = p.getLocation().getZ();
					float pit = p.getLocation().getPitch();
					float yaw = p.getLocation().getYaw();
					core.SetDouble(p, "Home.Location.X", x);
					core.SetDouble(p, "Home.Location.Y", y);
					core.SetDouble(p, "Home.Location.Z", z);
					// Pitch and yaw are floats widened to double for storage, so a reader has to
					// cast them back to float.
					core.SetDouble(p, "Home.Location.Pitch", pit);
					core.SetDouble(p, "Home.Location.Yaw", yaw);
					mh.sm(p, "Home saved successfully!");
					return true;
				}else{
					mh.scm("Only a player can set a home.");
				}
			}
			mh.NullPerm(p);
			return false;
		}
}

/*
 * Creates a named warp at the player's position in the Warps config, for players with
 * OGen.Commands.SetWarp. It stores coordinates, pitch, yaw and the world name under
 * <name>.location.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setwarp implements CommandExecutor {
	private SeaModster plugin;

	public setwarp(SeaModster plugin) {
		this.plugin = plugin;
	}
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
		@Override
		public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
			if (!(s instanceof Player)) return false;
			Player p = (Player)s;	
			if (c.getName().equalsIgnoreCase("setwarp") && plugin.permission.has(p, "OGen.Commands.SetWarp")) {
				if(args.length == 0){
					mh.sm(p, "Not enough arguments! Try: /setwarp <name>");
					return false;
				}
				if(args.length == 1){
					// Names are lowercased both for the lookup and for the keys, so Spawn and
					// spawn are the same warp and the second one is refused.
					if(core.LoadConfig("Warps").contains(args[0].toLowerCase())){
						mh.sm(p,"warp: " + args[0] + ", already exists!");
						return false;
					}
					
					// Every key under the warp uses the lowercased name, while the chat messages
					// echo the name as it was typed.
					core.mcsetDouble("Warps", args[0].toLowerCase() + ".location.X", p.getLocation().getX());
					core.mcsetDouble("Warps", args[0].toLowerCase() + ".location.Y", p.getLocation().getY());
					core.mcsetDouble("Warps", args[0].toLowerCase() + ".location.Z", p.getLocation().getZ());
					core.mcsetDouble("Warps", args[0].toLowerCase() + ".location.Pitch", p.getLocation().getPitch());
					core.mcsetDouble("Warps", args[0].toLowerCase() + ".location.Yaw", p.getLocation().getYaw());
					core.mcsetString("Warps", args[0].toLowerCase() + ".location.World", p.getWorld().getName());
					mh.sm(p,  "warp: " + args[0] + " was created!");
					return true;
				}
			}
			mh.NullPerm(p);
			return false;
		}
}

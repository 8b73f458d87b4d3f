/*
 * Moves the current world's spawn to the player's position. It also records the exact coordinates
 * and facing in the plugin config under <world>.Spawn, which the spawn command reads back when it
 * teleports.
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

public class setspawn implements CommandExecutor{
	private SeaModster plugin;

	public setspawn(SeaModster plugin) {
		this.plugin = plugin;
	
	 
	}
	MessageHandler mh = new MessageHandler(plugin);
	ConfigCore core = new ConfigCore(plugin);
		@Override	
		public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
			if (!(s instanceof Player)) return false;
			Player p = (Player)s;	
			if (c.getName().equalsIgnoreCase("setspawn") && plugin.permission.has(p, "OGen.Commands.SetSpawn") && args.length == 0) {
				double x = p.getLocation().getX();
				double y = p.getLocation().getY();
				double z = p.getLocation().getZ();
				float pitch = p.getLocation().getPitch();
				float Yaw = p.getLocation().getYaw();
				Location Spawn = p.getWorld().getSpawnLocation();
				Spawn.setX(x);
				Spawn.setY(y);
				Spawn.setZ(z);
				Spawn.setYaw(Yaw);
				Spawn.setPitch(pitch);
				// The world spawn takes whole-block coordinates, so X 10.7 becomes 10 and -0.5
				// becomes -1. The exact values are kept only in the config entries below.
				p.getWorld().setSpawnLocation(Spawn.getBlockX(), Spawn.getBlockY(), Spawn.getBlockZ());
				// Keeping the spawn area in memory leaves those chunks loaded while the server
				// runs.
				p.getWorld().setKeepSpawnInMemory(true);
				
				plugin.getConfig().set(p.getWorld().getName() + ".Spawn.X", x);
				plugin.getConfig().set(p.getWorld().getName() + ".Spawn.Y", y);
				plugin.getConfig().set(p.getWorld().getName() + ".Spawn.Z", z);
				plugin.getConfig().set(p.getWorld().getName() + ".Spawn.Pitch", pitch);
				plugin.getConfig().set(p.getWorld().getName() + ".Spawn.Yaw", Yaw);
				// saveConfig writes the five entries to disk so they survive a restart.
				plugin.saveConfig();
				// The message rounds to the nearest block, so 10.7 shows as 11 even though the
				// world spawn above floors it to 10.
				mh.sm(p, "Spawn Saved Successfully at X:" + Math.round(p.getLocation().getX()) + " Y:" + Math.round(p.getLocation().getY()) +" Z:" + Math.round(p.getLocation().getZ()));
				return true;
			}
			mh.NullPerm(p);
			return false;
		}
}

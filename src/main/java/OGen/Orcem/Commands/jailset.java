/*
 * Stores the sender's position and facing in the plugin's main config as the jail point for their
 * current world, then saves it at once. It handles the setjail command, takes no arguments, and
 * writes the keys that jail reads back.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class jailset implements CommandExecutor {
	
	
	private SeaModster plugin;
	
	public jailset (SeaModster SeaModster){
		this.plugin = SeaModster;
	}
	
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		if (command.getName().equalsIgnoreCase("setjail"))
			if (plugin.permission.has(p, "OGen.Commands.SetJail"))
				if (args.length == 0){
					double x = p.getLocation().getX();
					double y = p.getLocation().getY();
					double z = p.getLocation().getZ();
					float pitch = p.getLocation().getPitch();
					float Yaw = p.getLocation().getYaw();
					// Keys are prefixed by world name, so each world keeps its own jail, and
					// setting it again in the same world overwrites the old one. For example, in
					// world arena X goes to arena.Jail.X.
					plugin.getConfig().set(p.getWorld().getName() + ".Jail.X", x);
					plugin.getConfig().set(p.getWorld().getName() + ".Jail.Y", y);
					plugin.getConfig().set(p.getWorld().getName() + ".Jail.Z", z);
					plugin.getConfig().set(p.getWorld().getName() + ".Jail.pitch", pitch);
					plugin.getConfig().set(p.getWorld().getName() + ".Jail.Yaw", Yaw);
					// Writes the config to disk now, so the point persists across restarts.
					plugin.saveConfig();
					mh.sm(p, "Jail set!");
					return true;
				}
		// Reached when the name or permission check fails, or when any argument is given.
		mh.NullPerm(p);
		return false;
	}
}

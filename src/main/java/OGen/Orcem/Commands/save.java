/*
 * Saves worlds for a player with OGen.Commands.SaveServer: with no arguments it saves the player's
 * own world, with a world name it saves that world, and with the word auto it turns autosave on
 * for every loaded world.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class save implements CommandExecutor {
	private SeaModster plugin;

	public save(SeaModster plugin) {
		this.plugin = plugin;
	}

	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);

	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		if (!(s instanceof Player)) return false;
		Player p = (Player) s;
		if (c.getName().equalsIgnoreCase("save")
				&& plugin.permission.has(p, "OGen.Commands.SaveServer")) {
			if (args.length == 0) {
				p.getWorld().save();
				mh.sm(p, p.getWorld().getName() + " was saved successfully!");
				return true;
			} else if (args.length > 0) {
				World w = p.getServer().getWorld(args[0]);
				// auto is tested before the null check on the lookup, so a world actually named
				// auto cannot be saved by name through this command.
				if(args[0].equalsIgnoreCase("auto")){
					for(World ws : p.getServer().getWorlds()){
						ws.setAutoSave(true);
					}
					mh.sm(p, "Autosave for all world activated.");
					return true;
				}
				// An unknown world name gives an error message and returns false without saving
				// anything.
				if (w == null) {
					mh.sbm(p, "Invalid world!");
					return false;
				}
				w.save();
				mh.sm(p, "'" + w.getName() + "' was saved successfully!");
				return true;
			}
		}
		mh.NullPerm(p);
		return false;
	}
}

/*
 * Replies to a player's /ping with no arguments by taking a start mark and an end mark on the
 * Factory and reporting what endtime returns.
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

public class ping implements CommandExecutor {
	private SeaModster plugin;

	public ping(SeaModster plugin) {
		this.plugin = plugin;
	}
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);
	Factory f = new Factory(plugin);
	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		if (!(s instanceof Player)) return false;
		Player p = (Player)s;
		if (c.getName().equalsIgnoreCase("ping") && args.length == 0) {
			// starttime is called first and endtime immediately after, with no other work between
			// them.
			f.starttime();
			mh.sm(p, "PONG! This server response time is: " + f.endtime());
		}
		// Every path returns false, including the one that has already sent the reply.
		return false;
	}
}

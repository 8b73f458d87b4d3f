/*
 * Sets the time of the sender's current world for players holding OGen.Commands.Time. No argument
 * or "sunrise" sets tick 0, "noon" sets 12000 and "night" sets 18000. Any other argument is parsed
 * as a long and set directly. Replies are built inline with an OGen tag rather than through
 * MessageHandler.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class time implements CommandExecutor{
	private SeaModster plugin;
	public time(SeaModster plugin){this.plugin = plugin;}
	ConfigCore core = new ConfigCore(plugin);
	MessageHandler mh = new MessageHandler(plugin);

	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		if (!(s instanceof Player)) return false;
		final Player p = (Player) s;
		if (c.getName().equalsIgnoreCase("time") && plugin.permission.has(p, "OGen.Commands.Time")) {
			// If there are no arguments
			if(args.length == 0){p.getWorld().setTime(0);
            s.sendMessage(ChatColor.DARK_PURPLE + "[" + ChatColor.DARK_GREEN + "OGen" + ChatColor.DARK_PURPLE + "] " + ChatColor.GOLD + "Time set to morning");
            return true;}
			// If there are arguments
			if(args.length > 0) {
            // Keywords are matched ignoring case, so "NOON" and "noon" both set 12000.
            if (args[0].equalsIgnoreCase("sunrise")) {
                p.getWorld().setTime(0);
                s.sendMessage(ChatColor.DARK_PURPLE + "[" + ChatColor.DARK_GREEN + "OGen" + ChatColor.DARK_PURPLE + "] " + ChatColor.GOLD + "Sunrise set.");
                return true;}
            if (args[0].equalsIgnoreCase("noon")) {
                p.getWorld().setTime(12000);
                s.sendMessage(ChatColor.DARK_PURPLE + "[" + ChatColor.DARK_GREEN + "OGen" + ChatColor.DARK_PURPLE + "] " + ChatColor.GOLD + "Noon set.");
                return true;}
            if (args[0].equalsIgnoreCase("night")) {
                p.getWorld().setTime(18000);
                s.sendMessage(ChatColor.DARK_PURPLE + "[" + ChatColor.DARK_GREEN + "OGen" + ChatColor.DARK_PURPLE + "] " + ChatColor.GOLD + "Night Set.");
                return true;}
            else{
            try{
                    long Time = Long.parseLong(args[0]);
                    p.getWorld().setTime(Time);
                    s.sendMessage(ChatColor.DARK_PURPLE + "[" + ChatColor.DARK_GREEN + "OGen" + ChatColor.DARK_PURPLE + "] " + ChatColor.GOLD + "Time set to: " + args[0]);
                    return true;
                }catch(Exception e){
                    s.sendMessage(ChatColor.DARK_PURPLE + "[" + ChatColor.DARK_RED + "OGen" + ChatColor.DARK_PURPLE + "] " + ChatColor.GOLD + "Entry must be an integer or sunrise, noon,"
                    +"       or night!");}
            }
			}
        }
		mh.NullPerm(p);return false;
	}

}

/*
 * Controls the weather in the sender's world for players holding OGen.Commands.Weather. With no
 * argument it starts a storm unless one is already running. "badstorm" starts a storm, "clear"
 * ends it, and any other argument is read as an int weather duration. Replies are built inline
 * with a SeaModster tag, green on success and dark red on a refusal or error.
 */
package OGen.Orcem.Commands;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class weather implements CommandExecutor{
	private SeaModster plugin;
	public weather(SeaModster plugin){this.plugin = plugin;}
	MessageHandler mh = new MessageHandler(plugin);
	ConfigCore core = new ConfigCore(plugin);
	@Override
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		if (!(s instanceof Player)) return false;
		Player p = (Player) s;
		if (c.getName().equalsIgnoreCase("weather") && plugin.permission.has(p, "OGen.Commands.Weather")) {
			// A bare /weather can only turn a storm on; when hasStorm is already true it refuses
			// and returns false.
			if (args.length == 0){
				if (!p.getWorld().hasStorm()){
					p.getWorld().setStorm(true);
					s.sendMessage(ChatColor.DARK_PURPLE + "[" +ChatColor.DARK_GREEN+ "SeaModster"+ ChatColor.DARK_PURPLE+ "] "+ ChatColor.GOLD+ "A storm is approaching!");
				return true;
				}
				else
				{
					s.sendMessage(ChatColor.DARK_PURPLE + "[" +ChatColor.DARK_RED+ "SeaModster"+ ChatColor.DARK_PURPLE+ "] "+ ChatColor.GOLD+ "It's already storming!");
					return false;
				}
				
			}
			if(args.length > 0) {
				// If command is badstorm, begin a storm
				if (args[0].equalsIgnoreCase("badstorm")) {
				    s.sendMessage(ChatColor.DARK_PURPLE + "[" +ChatColor.DARK_GREEN+ "SeaModster"+ ChatColor.DARK_PURPLE+ "] "+ ChatColor.GOLD+ "A badstorm has risen!");
				    p.getWorld().setStorm(true);
				    for(int y = 0;y  < 500;y++){
					int x = (int)Math.random();
					int y1 = (int)Math.random();
					int z = (int)Math.random();
					p.getWorld().getBlockAt(new Location(p.getWorld(),x, y1, z));
					if(y > 500){
					    p.getWorld().setStorm(false);
					    break;}}
				    return true;}
				// clear calls setStorm(false) whether or not a storm is running, and reports
				// success either way.
				if (args[0].equalsIgnoreCase("clear")) {
				    p.getWorld().setStorm(false);
				    s.sendMessage(ChatColor.DARK_PURPLE + "[" + ChatColor.DARK_GREEN + "SeaModster" + ChatColor.DARK_PURPLE + "] " + ChatColor.GOLD + "weather cleared.");
				    return true;
				}
				// Any other argument is parsed as an int and passed to setWeatherDuration; for
				// example, "/weather 6000" sets a duration of 6000. A non-number, or a value
				// beyond int range, throws NumberFormatException, which is caught below.
				try{
				    int Time = Integer.parseInt(args[0]);p.getWorld().setWeatherDuration(Time);
				    s.sendMessage(ChatColor.DARK_PURPLE + "[" + ChatColor.DARK_GREEN + "SeaModster" + ChatColor.DARK_PURPLE + "] " + ChatColor.GOLD + "weather duration set to: " + Time);
				    return true;
				}catch(Exception e){
					s.sendMessage(ChatColor.DARK_PURPLE + "[" + ChatColor.DARK_RED + "SeaModster" + ChatColor.DARK_PURPLE + "] " + ChatColor.GOLD + "Error! Must be a number!");
					return false;
				}
			} 
        }
		mh.NullPerm(p);
		return false;
    }
}

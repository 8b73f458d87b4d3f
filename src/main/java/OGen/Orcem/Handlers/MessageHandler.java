/*
 * Formats and sends the plugin's chat text. Most helpers put a colored tag in front of the string
 * and send nothing when it is empty. scm writes to the server log only when verbose-logging is on.
 * FormatMessager fills placeholders in the configured chat format from the player's saved kill and
 * death counts and current position, then broadcasts the result to the server.
 */
package OGen.Orcem.Handlers;

import OGen.Orcem.Main.SeaModster;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class MessageHandler {

	public MessageHandler(SeaModster plugin) {
		this.plugin = plugin;
		core = new ConfigCore(plugin);
		f = new Factory(plugin);
	}

	private SeaModster plugin;
	ConfigCore core;
	Factory f;
	/**
	 * Broadcasts to every player on the server, not only p; p is used just to reach the server.
	 */
	public void bcMsg(Player p, String s){
		if (s.length() > 0) {
			p.getServer().broadcastMessage(ChatColor.DARK_GRAY + s);
		}
	}
	public void sm(Player p, String s){
		// sm means Send Message for all default messages
				if (s.length() > 0) {
					p.sendMessage(ChatColor.DARK_PURPLE + "[" + ChatColor.DARK_GREEN + "OGen" 
							+ ChatColor.DARK_PURPLE + "] " + ChatColor.GOLD + s);
				}
	}
	public void cm(Player p, String s){
		// cm means Constant Message
		if (s.length() > 0) {
			p.sendMessage(ChatColor.DARK_PURPLE + "[" + ChatColor.DARK_GREEN + "OGen" 
					+ ChatColor.DARK_PURPLE + "] " + s);
		}
	}
	public void jm(Player p, String s){
		// jm means Jarvis Message
		if (s.length() > 0) {
			p.sendMessage(ChatColor.DARK_GRAY + "[Jarvis] " + ChatColor.DARK_GREEN + s);
		}
	}
	public void sbm(Player p, String s){
		// Same as sm, but with a red tag
		if (s.length() > 0) {
			p.sendMessage(ChatColor.DARK_PURPLE + "[" + ChatColor.DARK_RED + "OGen" 
					+ ChatColor.DARK_PURPLE + "] " + ChatColor.GOLD + s);
		}
	}
	public void sbcm(Player p, String s){
		// Same as cm, but with a red tag
		if (s.length() > 0) {
			p.sendMessage(ChatColor.DARK_PURPLE + "[" + ChatColor.DARK_RED + "OGen" 
					+ ChatColor.DARK_PURPLE + "] " + s);
		}
	}
	public void NullPerm(Player p){
		// nullPerm for null permmissions message
		p.sendMessage(ChatColor.DARK_PURPLE + "[" + ChatColor.DARK_RED + "OGen" 
				+ ChatColor.DARK_PURPLE + "] " + ChatColor.GOLD + "You are not allowed to use this command");
	}
	/**
	 * Logs nothing unless verbose-logging is true; a logged line reads as [plugin name] version
	 * text.
	 */
	public void scm(String s){
		// scm means Send Verbose Constant Message
		if (plugin.getConfig().getBoolean("verbose-logging")){
			plugin.log.info("[" + plugin.getName() + "] " + plugin.getDescription().getVersion() + " " + s);
		}
	}
/**
 * Each placeholder is replaced as plain text; e.g. with 3 kills, 1 death and x 10.6, <KD> becomes
 * KD3/1 and <x> becomes [X:11, with no closing bracket added.
 */
public void FormatMessager(Player p, String msg){
	// Load global chat format
	String s = core.LoadConfig("config").getString("OGen_Chat_Format")
			.replace("<player>", p.getName())
			.replace("<msg>", msg)
			.replace("<KD>", "KD" + core.LoadPConfig(p).getInt("Data.Kills") + "/" + core.LoadPConfig(p).getInt("Data.Deaths"))
			.replace("<world>", p.getWorld().getName())
			.replace("<x>", "[X:" + Math.round(p.getLocation().getX()))
			.replace("<y>", "[Y:" + Math.round(p.getLocation().getY()))
			.replace("<z>", "[Z:" + Math.round(p.getLocation().getZ()));
	// The whole string, including the player's own message, goes through replaceColors after
	// substitution.
	s = f.replaceColors(s);
	p.getServer().broadcastMessage(s);
	
}
}

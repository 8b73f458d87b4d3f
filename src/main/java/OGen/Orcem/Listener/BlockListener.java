package OGen.Orcem.Listener;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.Factory;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Cancels block breaking and placing for jailed players, blacklisted block ids and BlockChecker
 * users.
 */
public class BlockListener implements Listener {

	public BlockListener(SeaModster plugin) {
		this.plugin = plugin;
		mh = new MessageHandler(plugin);
		core = new ConfigCore(plugin);
		f = new Factory(plugin);
	}

	private SeaModster plugin;
	public MessageHandler mh;
	ConfigCore core;
	Factory f;
	// Live Block Checking
	@EventHandler
	public void CheckJail(BlockBreakEvent e) {
		//  Check's if player is Jailed
		if (core.LoadPConfig(e.getPlayer()).getBoolean("Is_Jailed")){
			e.setCancelled(true);
			mh.sm(e.getPlayer(), "You cannot break blocks while in Jail.");
		}
		
		//checks if that block is in the blacklist
		if (core.LoadConfig("BlackList").getIntegerList("Blocks").contains(e.getBlock().getTypeId())){
			// The checks are independent, so a jailed player breaking a blacklisted block gets
			// both messages.
			e.setCancelled(true);
			mh.sbm(e.getPlayer(), "You cannot break that block.");
		}
		//cancels the breaking of a block by a BlockChecker
		if (plugin.BlockCheckers.contains(e.getPlayer())){
			// BlockChecker users are cancelled without a message; their clicks report block info
			// in PlayerListener instead.
			e.setCancelled(true);
		}
	}
	/**
	 * This runs the same checks as on break, but in a different order: blacklist, then
	 * BlockChecker, then jail.
	 */
	@EventHandler
	public void CheckJail(BlockPlaceEvent e) {
		//checks if that block is in the blacklist
		if (core.LoadConfig("BlackList").getIntegerList("Blocks").contains(e.getBlock().getTypeId())){
			e.setCancelled(true);
			mh.sbm(e.getPlayer(), "You cannot place that block.");
		}
		//cancels the placing of a block by a BlockChecker
		if (plugin.BlockCheckers.contains(e.getPlayer())){
			e.setCancelled(true);
		}
		// Check's if player is Jailed
		if (core.LoadPConfig(e.getPlayer()).getBoolean("Is_Jailed")) {
			e.setCancelled(true);
			mh.sm(e.getPlayer(), "You cannot place blocks while in Jail.");
		}
	}
}

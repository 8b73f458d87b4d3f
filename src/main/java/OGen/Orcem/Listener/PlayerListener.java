/*
 * Reacts to player events using the plugin's player collections (Muted, HideChat, Frozen, Thor,
 * Jumpers, BlockCheckers, InstaBreak, GoGreen, playerlist) and per-player config data read and
 * written through ConfigCore. Jail status blocks chat and commands, and jailed players are sent to
 * a per-world jail point on join and respawn. Kicks are counted toward an optional ban. One shared
 * counter follows bed entries and exits to decide when to reset the time. The work for lightning,
 * jumping, trees and first spawns is handed to Factory.
 */
package OGen.Orcem.Listener;

import java.util.Iterator;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.Factory;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class PlayerListener implements Listener {

	public PlayerListener(SeaModster plugin) {
		this.plugin = plugin;
		f = new Factory(plugin);
		core = new ConfigCore(plugin);
		mh = new MessageHandler(plugin);
	}

	private SeaModster plugin;
	ConfigCore core;
	public MessageHandler mh;
	Factory f;
	/**
	 * Bed entries minus bed exits while Use_player_Sleep is on; one value for the whole listener,
	 * so players in every world share it.
	 */
	int sleeping = 0;
	
	@EventHandler
	public void PlayerChat(PlayerChatEvent e) {
			// If player is jailed cancel all of their text chat
			if (core.LoadPConfig(e.getPlayer()).getBoolean("Is_Jailed")) {
				mh.sm(e.getPlayer(), "You may not communicate while in Jail.");
				// The jail check does not return, so the message is still saved as
				// Last_Said_Message and the recipient filter below still runs.
				e.setCancelled(true);
			}
			//Save what the player said last
			core.SetString(e.getPlayer(), "Last_Said_Message", e.getMessage());
			// Cancels a muted messages
			if (plugin.Muted.contains(e.getPlayer())) {
				mh.sm(e.getPlayer(), "You are muted!");
				e.setCancelled(true);
			}
			//Hides the players chat for those in the array for hiding messges
			for (Iterator<Player> it = e.getRecipients().iterator(); it.hasNext();) {
				// Removing through the iterator lets recipients be dropped while looping; players
				// in HideChat receive no chat from anyone.
				if (plugin.HideChat.contains(it.next())) {
					it.remove();
				}
		}
	}

	@EventHandler
	public void PlayerKick(PlayerKickEvent e) {
		// counts the kick and, if the strike system is enabled, bans the
		// player once the configured number of kicks is reached
		core.SetInt(e.getPlayer(), "Data.Kicks",
				core.LoadPConfig(e.getPlayer()).getInt("Data.Kicks") + 1);
		// The count is read again after the increment, so a first kick reports 1 time(s).
		e.setReason("§aYou have been kicked §2"
				+ core.LoadPConfig(e.getPlayer()).getInt("Data.Kicks")
				+ " §atime(s)! Don't let it happen anymore!");
		if (plugin.getConfig().getBoolean("Use_Strike_System")) {
			// This uses equality, so only the kick that reaches the limit exactly bans; e.g. with
			// Kicks_Before_Banned 3, the third kick bans, and a fourth kick does not pass this
			// test.
			if (core.LoadPConfig(e.getPlayer()).getInt("Data.Kicks") == plugin
					.getConfig().getInt("Kicks_Before_Banned")) {
				// stops the ban if disabled in settings
				if (plugin.getConfig().getInt("Kicks_Before_Banned") == 0) {
					return;
				}
				e.getPlayer().setBanned(true);
				core.SetBoolean(e.getPlayer(), "Data.IsBanned", true);
				e.setReason("§2You have been banned for being kicked to many times!");
			}
		}
		// if player has been banned kicks them and sends notice that they are
		// banned
		if (e.getPlayer().isBanned()
				|| core.LoadConfig("Banned").getBoolean(
						e.getPlayer().getName() + ".IsBanned"))
		{
			// Runs after the strike check, so when the player now reads as banned this reason
			// replaces the strike message; the Banned file is keyed by player name.
			e.setReason("§4You are Banned from this server.");
		}
	}

	@EventHandler
	public void TrackMovement(PlayerMoveEvent e) {
		// Cancels a frozen players movement
		if (plugin.Frozen.contains(e.getPlayer())) {
			// Cancelling the move event keeps the player in place for as long as they stay in
			// Frozen.
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		// Jail check if last seen in Jail
		if (core.LoadPConfig(e.getPlayer()).getBoolean("Is_Jailed")) {
			Player TP = e.getPlayer();
			// Jail coordinates come from the main config under the player's current world name
			// plus .Jail; keys are case-sensitive, spelled pitch and Yaw as here.
			Location loc = new Location(TP.getWorld(), plugin.getConfig()
					.getDouble(TP.getWorld().getName() + ".Jail.X"), plugin
					.getConfig().getDouble(TP.getWorld().getName() + ".Jail.Y"),
					plugin.getConfig()
							.getDouble(TP.getWorld().getName() + ".Jail.Z"));
			loc.setPitch((float) plugin.getConfig().getDouble(
					TP.getWorld().getName() + ".Jail.pitch"));
			loc.setYaw((float) plugin.getConfig().getDouble(
					TP.getWorld().getName() + ".Jail.Yaw"));
			TP.teleport(loc);
		}
		// Player List Filler
		plugin.playerlist.add(e.getPlayer());
		// First Joiner Checker and Creator
		if (!core.LoadConfig("Records").contains(e.getPlayer().getName())) {
			// Sets player's first spawn location
			core.SetDouble(e.getPlayer(), "Data.LastLocation.X", e.getPlayer()
					.getLocation().getX());
			core.SetDouble(e.getPlayer(), "Data.LastLocation.Y", e.getPlayer()
					.getLocation().getY());
			core.SetDouble(e.getPlayer(), "Data.LastLocation.Z", e.getPlayer()
					.getLocation().getZ());
			// Writing this name's CriminalRecord keys into Records makes the contains check above
			// true on later joins, so this block runs once per name.
			core.mcsetBoolean("Records", e.getPlayer().getName()
					+ ".CriminalRecord.clean", true);
			core.mcsetInt("Records", e.getPlayer().getName()
					+ ".CriminalRecord.flags", 0);
			// Runs only on a first join, after the start location and record entries are stored.
			f.MainSpawnHandler(e.getPlayer());
		}
	}

	@EventHandler
	public void PlayerQuit(PlayerQuitEvent e) {
		// Removes the player from the player list
		plugin.playerlist.remove(e.getPlayer());
	}

	@EventHandler
	public void CommandLog(PlayerCommandPreprocessEvent e) {
		// Jail status here comes from Factory.CheckJail rather than the Is_Jailed key that the
		// other handlers read.
		if (f.CheckJail(e.getPlayer())){
			mh.sm(e.getPlayer(), "You cannot use commands while in jail.");
			e.setCancelled(true);
		}
		if (plugin.Frozen.contains(e.getPlayer())){
			// Frozen players' commands are dropped without a message, unlike the jailed case.
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent e) {
		if (core.LoadPConfig(e.getPlayer()).getBoolean("Is_Jailed")) {
			Player TP = e.getPlayer();
			Location loc = new Location(TP.getWorld(), plugin.getConfig()
					.getDouble(TP.getWorld().getName() + ".Jail.X"), plugin
					.getConfig().getDouble(TP.getWorld().getName() + ".Jail.Y"),
					plugin.getConfig()
							.getDouble(TP.getWorld().getName() + ".Jail.Z"));
			loc.setPitch((float) plugin.getConfig().getDouble(
					TP.getWorld().getName() + ".Jail.pitch"));
			loc.setYaw((float) plugin.getConfig().getDouble(
					TP.getWorld().getName() + ".Jail.Yaw"));
			TP.teleport(loc);
		} else {
			// Players who are not jailed get the per-world Spawn point as their respawn location;
			// any missing key reads as 0.
			Location loc = new Location(e.getPlayer().getWorld(), plugin
					.getConfig().getDouble(
							e.getPlayer().getWorld().getName() + ".Spawn.X"),
					plugin.getConfig().getDouble(
							e.getPlayer().getWorld().getName() + ".Spawn.Y"),
					plugin.getConfig().getDouble(
							e.getPlayer().getWorld().getName() + ".Spawn.Z"));
			loc.setPitch((float) plugin.getConfig().getDouble(
					e.getPlayer().getWorld().getName() + ".Spawn.Pitch"));
			loc.setYaw((float) plugin.getConfig().getDouble(
					e.getPlayer().getWorld().getName() + ".Spawn.Yaw"));
			e.setRespawnLocation(loc);
		}
	}

	@EventHandler
	public void BedListener(PlayerBedEnterEvent e) {
		if (plugin.getConfig().getBoolean("Use_player_Sleep")) {
			sleeping++;
			// Because of the equality test, the time resets once as the count reaches the target;
			// e.g. with Needed_Sleeping 2 the second sleeper triggers it and a third does not.
			// Only the entering player's world is set.
			if (sleeping == plugin.getConfig().getInt("Needed_Sleeping")) {
				e.getPlayer().getWorld().setTime(0);
				mh.bcMsg(e.getPlayer(), "Good Morning!");
			}
		}
	}

	@EventHandler
	public void BedLeaveListener(PlayerBedLeaveEvent e) {
		// counts only the players still in bed
		if (plugin.getConfig().getBoolean("Use_player_Sleep")) {
			// Pairs with the increment in BedListener, so while the option stays on, sleeping
			// equals the number of players in bed.
			sleeping--;
		}
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		// Admin stick to strike lightning
		if (plugin.Thor.contains(player)) {
			// Every kind of interact action is accepted here, so any click while holding a blaze
			// rod strikes.
			if (player.getItemInHand().getType() == Material.BLAZE_ROD) {
				f.strikeLightning(player);
			}
		}

		// TP to highest block
		if (plugin.Jumpers.contains(player)) {
			// As with Thor, any interact action while holding this record is enough to teleport.
			if (player.getItemInHand().getType() == Material.RECORD_6) {
				f.TeleportToHighestBlock(player);
			}
		}
		
		//Allows players with BlockChecker on to use it
		if (plugin.BlockCheckers.contains(e.getPlayer()) && e.getClickedBlock() != null){
			// The null check on the clicked block keeps clicks in the air from reaching these
			// calls.
			String bname = e.getClickedBlock().getType().name();
			int bID = e.getClickedBlock().getTypeId();
			mh.sm(e.getPlayer(), "That blocks ID is: " + bID + " and it's name is " + bname);
		}
		//removes blocks by breaknaturally for Instabreakers
		if (plugin.InstaBreak.contains(e.getPlayer())){
			if (e.getAction() == Action.LEFT_CLICK_BLOCK){
				// Only left clicks on a block reach this line, so the clicked block is set.
				e.getClickedBlock().breakNaturally();
			}
		}
		
		//Tree Generator
		if (plugin.GoGreen.contains(player)) {
			// Trees need a right click in the air with a blaze rod; a player also in Thor strikes
			// lightning on the same click.
			if (e.getAction() == Action.RIGHT_CLICK_AIR) {
				if (player.getItemInHand().getType() == Material.BLAZE_ROD) {
					f.generateTree(player);
				}
			}
		}
	}
}

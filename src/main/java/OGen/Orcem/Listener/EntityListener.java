package OGen.Orcem.Listener;

import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Main.SeaModster;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.SlimeSplitEvent;

/**
 * Applies the XP, damage, spawn and slime rules from config and records death and kill stats.
 */
public class EntityListener implements Listener {

	public EntityListener(SeaModster plugin) {
		this.plugin = plugin;
		core = new ConfigCore(plugin);
		mh = new MessageHandler(plugin);
	}

	private SeaModster plugin;
	ConfigCore core;
	MessageHandler mh;

	@EventHandler
	public void EntityDeath(EntityDeathEvent e) {
		// stop all xp drop
		if (plugin.getConfig().getBoolean("Stop_All_XP_Drop")) {
			e.setDroppedExp(0);
		}
		// stop xp from lava deaths
		if (plugin.getConfig().getBoolean("Stop_XP_Farming")) {
			// The last damage cause can be null, so it is checked before reading its cause.
			if (e.getEntity().getLastDamageCause() != null && e.getEntity().getLastDamageCause().getCause() == EntityDamageEvent.DamageCause.LAVA) {

				e.setDroppedExp(0);
			}
		}
		// Data Setter For Death
		if (e.getEntity() instanceof Player) {
			// Deaths are counted for every player death, whoever or whatever caused it.
			Player victim = (Player) e.getEntity();
			// Sets player deaths
			core.SetInt(victim, "Data.Deaths",
					core.LoadPConfig(victim).getInt("Data.Deaths") + 1);
			// Sets the player's death location
			core.SetString(victim, "Data.DeathLocation.World", victim.getWorld().getName());
			// The location is stored as separate values; yaw and pitch are floats widened to
			// double.
			core.SetDouble(victim, "Data.DeathLocation.X", victim.getLocation()
					.getX());
			core.SetDouble(victim, "Data.DeathLocation.Y", victim.getLocation()
					.getY());
			core.SetDouble(victim, "Data.DeathLocation.Z", victim.getLocation()
					.getZ());
			core.SetDouble(victim, "Data.DeathLocation.YAW", victim
					.getLocation().getYaw());
			core.SetDouble(victim, "Data.DeathLocation.PITCH", victim
					.getLocation().getPitch());
			// Sets the killers player kills
			if (victim.getKiller() != null) {
				// Only a death with a killing player credits a kill; mob and environment deaths
				// add none.
				core.SetInt(
						victim.getKiller(),
						"Data.Kills",
						core.LoadPConfig(
								victim.getKiller()).getInt("Data.Kills") + 1);
			}
			// If player was jumping as a testing area, this removes them from
			// the jumper array
			if (plugin.Jumpers.contains(victim)) {
				plugin.Jumpers.remove(victim);
			}
		}

	}

	@EventHandler
	public void onEntityDamage(EntityDamageEvent e) {
		// Removes/Cancels all damage to a player if they are invincible
		if (e.getEntity() instanceof Player) {
			if (plugin.gods.contains(e.getEntity())) {
				Player ev = (Player) e.getEntity();
				if (ev.getFoodLevel() < 20) {
					ev.setFoodLevel(20);
				}
				e.setCancelled(true);
			}
		}
		// Cancels all damage if player has BlockChecker enabled
		if (e.getEntity() instanceof Player) {
			if (plugin.BlockCheckers.contains(e.getEntity())) {
				e.setCancelled(true);
			}
		}
		// Removes player damage if player is jailed
		if (e.getEntity() instanceof Player) {
			Player ev = (Player) e.getEntity();
			if (core.LoadPConfig(ev).getBoolean("Is_Jailed")) {
				// Jailed players are restored to 20 health and food on any damage attempt, not
				// just protected from it.
				ev.setHealth(20);
				ev.setFoodLevel(20);
				e.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void CreatureSpawn(CreatureSpawnEvent event) {
		// Stops creatures in the config from spawning
		if (plugin.getConfig().getBoolean("StopCertainMobs")) {
			// Names are uppercased before matching, so entries in "mobs" must be uppercase, like
			// "ZOMBIE".
			if (plugin.getConfig().getStringList("mobs")
					.contains(event.getEntityType().getName().toUpperCase())) {
				event.setCancelled(true);
			}
		}
		// Stops all mobs from spawning if enabled in config
		if (plugin.getConfig().getBoolean("Stop_All_Mob_Spawning")) {
			// This flag cancels every spawn, whatever the per-mob list says.
			event.setCancelled(true);
		}
	}

	@EventHandler
	public void onSlimeSplit(SlimeSplitEvent e) {
		//Stop Slime split
		if (plugin.getConfig().getBoolean("Stop_Slime_Split")) {
			e.setCancelled(true);
		}
	}

}

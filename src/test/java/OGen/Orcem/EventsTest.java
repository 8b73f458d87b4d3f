/*
 * Checks the plug-in's event listeners by playing players' actions and reading back what was
 * printed, cancelled or saved. Every test begins with both, which restarts with fresh data,
 * optionally seeded with config.yml lines. Several tests write a player's YAML file directly, for
 * example Is_Jailed: true, and expect the plug-in to read that flag when the next event arrives. A
 * test that needs different settings calls both again, which wipes all data and starts a new
 * server.
 */
package OGen.Orcem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;

// The event jobs L1-L14: the operator Steve and the player Alex are online, the config spawn at 6 64 6.
class EventsTest extends ServerTest {
	/**
	 * Steve moves and runs /setspawn before Alex joins, so Alex's first join already sees the
	 * config spawn at 6 64 6. The returned text is the output of these four lines.
	 */
	private String both(String... config) throws Exception {
		start(config);
		return run("join Steve op", "Steve move 6 64 6", "Steve /setspawn", "join Alex");
	}

	@Test
	void chatIsSavedAndDeliveredButNotFromJail() throws Exception {
		both();
		// The sender also receives his own message, and its text is saved as the player's last
		// message.
		assertHas(run("Alex say hello all"), "Steve <- <Alex> hello all", "Alex <- <Alex> hello all");
		assertEquals("hello all", read("Players/Alex.yml").getString("Last_Said_Message"));
		write("Players/Alex.yml", "Is_Jailed: true");
		String out = run("Alex say let me out");
		assertHas(out, "You may not communicate while in Jail.", "PlayerChatEvent cancelled");
		assertLacks(out, "<Alex>");
	}

	@Test
	void kicksAreCountedAndTheLastStrikeBans() throws Exception {
		// With two kicks allowed, the first kick only warns. Alex must rejoin before the second
		// kick, which reaches the limit, bans him and records two kicks.
		both("Use_Strike_System: true", "Kicks_Before_Banned: 2");
		assertHas(run("Steve /kick Alex"), "Alex kicked: You have been kicked 1 time(s)! Don't let it happen anymore!");
		assertHas(run("join Alex", "Steve /kick Alex"), "Alex banned true", "Alex kicked: You are Banned from this server.");
		FileConfiguration alex = read("Players/Alex.yml");
		assertEquals(2, alex.getInt("Data.Kicks"));
		assertTrue(alex.getBoolean("Data.IsBanned"));
		assertHas(run("join Alex"), "Alex may not join: banned");
	}

	@Test
	void aPlayerBannedInBannedYmlIsToldSo() throws Exception {
		both();
		write("Banned.yml", "Alex:", "  IsBanned: true");
		// A ban flag in Banned.yml alone makes the kick message the banned one.
		assertHas(run("Steve /kick Alex"), "Alex kicked: You are Banned from this server.");
	}

	@Test
	void aFrozenPlayerCannotMove() throws Exception {
		both();
		assertHas(run("Steve /freeze Alex", "Alex move 3 64 3"), "PlayerMoveEvent cancelled");
		// The second /freeze lifts the freeze, and the same move goes through.
		assertHas(run("Steve /freeze Alex", "Alex move 3 64 3"), "Alex moved to world 3.0 64.0 3.0");
	}

	@Test
	void firstJoinIsRecordedAndSentToSpawnAndTheJailedGoToJail() throws Exception {
		both();
		// output still holds what both printed, so Alex's first-join teleport to the config spawn
		// is visible here.
		assertHas(output(), "Alex teleported to world 6.0 64.0 6.0");
		assertTrue(read("Records.yml").getBoolean("Alex.CriminalRecord.clean"));
		assertEquals(0, read("Records.yml").getInt("Alex.CriminalRecord.flags"));
		assertEquals(6, read("Players/Alex.yml").getDouble("Data.LastLocation.X"));
		// Alex is jailed while offline, so his next join must send him to the jail at 10 64 10 and
		// not to spawn.
		run("Steve move 10 64 10", "Steve /setjail", "quit Alex", "Steve /jail Alex");
		String out = run("join Alex");
		assertHas(out, "Alex teleported to world 10.0 64.0 10.0");
		assertLacks(out, "6.0 64.0 6.0");
	}

	@Test
	void quittersLeaveThePlayerList() throws Exception {
		both();
		// Alex has quit, so /kill all reaches only Steve and Bob.
		assertHas(run("join Bob", "quit Alex", "Steve /kill all"), "Steve health 0", "Bob health 0");
	}

	@Test
	void noCommandsFromJail() throws Exception {
		both();
		write("Players/Alex.yml", "Is_Jailed: true");
		String out = run("Alex /time noon");
		assertHas(out, "You cannot use commands while in jail.", "PlayerCommandPreprocessEvent cancelled");
		assertLacks(out, "not allowed");
	}

	@Test
	void respawnAtTheConfigSpawn() throws Exception {
		both();
		// Death in the void respawns the player at the config spawn, 6 64 6, not at the world's
		// own 0.5 64 0.5.
		assertHas(run("Alex move 1 64 1", "damage Alex void 20"), "Alex respawned at world 6.0 64.0 6.0");
	}

	@Test
	void theLastNeededSleeperBringsMorning() throws Exception {
		// With 2 sleepers needed, one sleeper does nothing. The second sets the time to 0 and
		// announces morning.
		both("Use_player_Sleep: true", "Needed_Sleeping: 2");
		assertLacks(run("Steve sleep"), "Good Morning!");
		assertHas(run("Alex sleep"), "world time 0", "broadcast: Good Morning!");
		// Waking lowers the count. After both wake, Steve's sleep and wake plus Alex's sleep leave
		// one sleeper, so no morning. Steve sleeping again makes two.
		assertLacks(run("Steve wake", "Alex wake", "Steve sleep", "Steve wake", "Alex sleep"), "Good Morning!");
		assertHas(run("Steve sleep"), "broadcast: Good Morning!");
	}

	@Test
	void clicksOnlyActWithTheRightItemAndAction() throws Exception {
		both();
		// Thor, gogreen and instabreak are all on while Steve holds stone. The right click must do
		// none of their actions, and only the blaze rod triggers lightning.
		run("Steve move 0 64 0 0 90", "Steve /thor", "Steve hold stone", "Steve /gogreen", "Steve /instabreak");
		assertLacks(run("Steve right"), "lightning", "grown", "AIR");
		assertHas(run("Steve hold blaze_rod", "Steve right"), "lightning");
	}

	@Test
	void blacklistedAndJailedBlocksStay() throws Exception {
		both();
		// Blocks lists id 2, GRASS. Breaking the grass is cancelled, and a placed grass block is
		// reset to air at 0 64 0.
		write("BlackList.yml", "Blocks: [2]");
		run("Steve move 0 64 0 0 90");
		String out = run("Steve break", "Steve place grass");
		assertHas(out, "You cannot break that block.", "BlockBreakEvent cancelled", "You cannot place that block.", "world block 0 64 0 AIR");
		assertLacks(out, "world block 0 63 0 AIR");
		write("Players/Steve.yml", "Is_Jailed: true");
		// A jailed player may neither place nor break blocks.
		assertHas(run("Steve place stone"), "You cannot place blocks while in Jail.", "BlockPlaceEvent cancelled");
		assertHas(run("Steve break"), "You cannot break blocks while in Jail.");
	}

	@Test
	void deathsKillsAndTheDeathLocationAreSaved() throws Exception {
		both();
		run("Steve /setLevel Alex 3", "Alex move 2 64 9 90 10");
		// A player at level 3 drops 21 xp on death. The saved death location keeps its z, yaw and
		// world name, and the attacker's kill is counted.
		assertHas(run("Steve attack Alex 20"), "Alex died, dropping 21 xp");
		FileConfiguration alex = read("Players/Alex.yml");
		assertEquals(1, alex.getInt("Data.Deaths"));
		assertEquals(9, alex.getDouble("Data.DeathLocation.Z"));
		assertEquals(90, alex.getDouble("Data.DeathLocation.YAW"));
		assertEquals("world", alex.getString("Data.DeathLocation.World"));
		assertEquals(1, read("Players/Steve.yml").getInt("Data.Kills"));
	}

	@Test
	void xpRules() throws Exception {
		both("Stop_XP_Farming: true");
		run("Steve /kill Alex");
		assertEquals(1, read("Players/Alex.yml").getInt("Data.Deaths"));
		run("Steve /setLevel Alex 3");
		// With Stop_XP_Farming the lava death drops no xp while the fall death drops the normal
		// 21.
		assertHas(run("damage Alex lava 20"), "Alex died, dropping 0 xp");
		assertHas(run("damage Alex fall 20"), "Alex died, dropping 21 xp");
		// The restart replaces the config, so only Stop_All_XP_Drop applies, and even a fall death
		// drops nothing.
		both("Stop_All_XP_Drop: true");
		run("Steve /setLevel Alex 3");
		assertHas(run("damage Alex fall 20"), "Alex died, dropping 0 xp");
	}

	@Test
	void aJumperWhoDiesLeavesJumpMode() throws Exception {
		both();
		run("Steve /jump", "Steve /kill");
		// Death turns jump mode off, so the right click that jumped before now teleports no one.
		assertLacks(run("Steve move 0 64 0 0 30", "Steve right"), "teleported");
	}

	@Test
	void theJailedTakeNoDamage() throws Exception {
		both();
		write("Players/Alex.yml", "Is_Jailed: true");
		// Jailed players take no damage: the event is cancelled and health and food stay at 20.
		assertHas(run("damage Alex fire 5"), "Alex health 20", "Alex food 20", "EntityDamageEvent cancelled");
	}

	@Test
	void mobSpawningRules() throws Exception {
		both("StopCertainMobs: true", "mobs: [PIG]");
		run("Steve move 0 64 0 0 90");
		// Listed mobs have their spawn event cancelled, so the world never adds them or prints a
		// spawn line; cows are not listed and still appear.
		assertHas(run("Steve /create pig"), "CreatureSpawnEvent cancelled");
		assertHas(run("Steve /create cow"), "world spawned Cow");
		both("Stop_All_Mob_Spawning: true");
		// Stop_All_Mob_Spawning cancels every spawn, cows included.
		assertLacks(run("Steve /create cow"), "world spawned");
	}

	@Test
	void slimesSplitUnlessStopped() throws Exception {
		both();
		run("Steve move 0 64 0 0 90", "Steve /create slime");
		// Three pieces mean two spawn lines, which are the two slimes split from the one killed.
		assertEquals(3, run("damage Slime fall 20").split("world spawned Slime").length, output());
		both("Stop_Slime_Split: true");
		run("Steve move 0 64 0 0 90", "Steve /create slime");
		// With Stop_Slime_Split the split event is cancelled, and no new slime appears.
		String out = run("damage Slime fall 20");
		assertHas(out, "SlimeSplitEvent cancelled");
		assertLacks(out, "world spawned Slime");
	}
}

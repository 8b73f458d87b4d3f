/*
 * Drives the plug-in's commands by typing console lines and checks both what the server prints and
 * the YAML files the plug-in saves under plugins/OGen. Each test calls steve once, which restarts
 * with empty data, logs the operator in and aims him. Later steps go through run, whose returned
 * text holds only what those lines printed, because run clears the buffer first. Assertions match
 * substrings, so each check proves that a line appears or is absent, never that the whole output
 * matches.
 */
package OGen.Orcem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;

// The command jobs C1-C37, each typed by the operator Steve, who stands at 0 64 0 looking down at the grass.
class CommandsTest extends ServerTest {
	/**
	 * start deletes plugins before enabling, so every test begins with no saved homes, warps,
	 * jails or bans from earlier tests. The join and move output is thrown away, since run resets
	 * the buffer before typing the given lines.
	 */
	private String steve(String... lines) throws Exception {
		start();
		// Pitch 90 aims straight down at the grass block at 0 63 0, the top layer of the flat
		// world; the thor and getblock tests expect exactly that block.
		run("join Steve op", "Steve move 0 64 0 0 90");
		return run(lines);
	}

	@Test
	void time() throws Exception {
		// The time command is expected to pass the number straight to World.setTime, which prints
		// it; a word that is neither a number nor a known time name gives the usage error.
		assertHas(steve("Steve /time 6000"), "world time 6000");
		assertHas(run("Steve /time abc"), "Entry must be an integer or sunrise, noon,");
	}

	@Test
	void weather() throws Exception {
		// With no argument the command toggles on a storm. A second call reads hasStorm, which is
		// now true, so it refuses instead of starting another storm.
		assertHas(steve("Steve /weather"), "world storm true", "A storm is approaching!");
		assertHas(run("Steve /weather"), "It's already storming!");
		assertHas(run("Steve /weather clear"), "world storm false");
		assertHas(run("Steve /weather 600"), "world weather duration 600");
		assertHas(run("Steve /weather abc"), "Error! Must be a number!");
	}

	@Test
	void setspawnAndSpawn() throws Exception {
		// Before any /setspawn the teleport goes to 0.5 64 0.5, the spawn the world starts with.
		assertHas(steve("join Alex", "Steve /spawn Alex"), "Alex teleported to world 0.5 64.0 0.5");
		run("Steve move 7.5 64 8.5 90 10", "Steve /setspawn", "Steve move 1 64 1");
		// /setspawn saves the exact double coordinates and yaw from where Steve stood, not
		// block-rounded values, so 7.5 and 8.5 survive the round trip.
		FileConfiguration config = read("config.yml");
		assertEquals(7.5, config.getDouble("world.Spawn.X"));
		assertEquals(8.5, config.getDouble("world.Spawn.Z"));
		assertEquals(90, config.getDouble("world.Spawn.Yaw"));
		assertHas(run("Steve /spawn"), "Steve teleported to world 7.5 64.0 8.5");
		assertHas(run("Steve /spawn Alex"), "Alex teleported to world 7.5 64.0 8.5");
	}

	@Test
	void save() throws Exception {
		assertHas(steve("Steve /save"), "world saved");
		// A world name saves that world and confirms it; "auto" turns on autosave instead; a name
		// of no loaded world is refused.
		assertHas(run("Steve /save world"), "world saved", "'world' was saved successfully!");
		assertHas(run("Steve /save auto"), "world autosave true");
		assertHas(run("Steve /save nether"), "Invalid world!");
	}

	@Test
	void gamemode() throws Exception {
		assertHas(steve("Steve /give", "Steve /gamemode"), "Steve game mode CREATIVE");
		// The second toggle returns to survival, and the expected output shows the creative-mode
		// items from /give cleared along with the armour.
		assertHas(run("Steve /gamemode"), "Steve game mode SURVIVAL", "Steve inventory []", "Steve armour []");
	}

	@Test
	void sethomeAndHome() throws Exception {
		steve("join Alex");
		String out = run("Steve /home", "Steve /home Alex");
		// Both the player's own home and another player's home are checked while unset; neither
		// may teleport anyone.
		assertHas(out, "You have not set a home.", "Alex has not set a home.");
		assertLacks(out, "teleported");
		run("Steve move 3 64 4", "Steve /sethome", "Steve move 9 64 9");
		assertEquals(3, read("Players/Steve.yml").getDouble("Home.Location.X"));
		assertHas(run("Steve /home"), "Steve teleported to world 3.0 64.0 4.0");
	}

	@Test
	void heal() throws Exception {
		// Fall damage of 5 takes health from 20 to 15, and /heal brings it back to 20.
		assertHas(steve("damage Steve fall 5", "Steve /heal"), "Steve health 15", "Steve health 20", "Healed!");
	}

	@Test
	void feed() throws Exception {
		assertHas(steve("Steve /feed 5"), "Steve food 5", "Food level set at: 5");
		assertHas(run("join Alex", "Steve /feed Alex 7"), "Alex food 7");
	}

	@Test
	void teleportToAPlayerAndOneToAnother() throws Exception {
		steve("join Alex", "Alex move 9 64 9", "join Bob");
		// /tp stores Steve's position before the jump, which was z 0, under Teleport_Back so /tb
		// can return him.
		assertHas(run("Steve /tp Alex"), "Steve teleported to world 9.0 64.0 9.0");
		assertEquals(0, read("Players/Steve.yml").getDouble("Teleport_Back.Z"));
		// Moving another player also records that player's way back and tells him to use /tb.
		assertHas(run("Steve /teleport Bob Alex"), "Bob teleported to world 9.0 64.0 9.0", "Bob <- [OGen] Type /tb");
		assertTrue(read("Players/Bob.yml").getBoolean("Teleport_Back.Can"));
	}

	@Test
	void teleportbackOnce() throws Exception {
		steve("join Alex", "Alex move 9 64 9", "Steve move 2 64 3", "Steve /tp Alex");
		// /tb returns Steve to 2 64 3, where he stood before /tp. The stored spot is then spent,
		// so a second try is refused, for the named form as well.
		assertHas(run("Steve /tb"), "Steve teleported to world 2.0 64.0 3.0");
		assertHas(run("Steve /teleportback"), "You cannot teleport back anywhere.");
		assertHas(run("Steve /tb Alex"), "Alex cannot teleport back anywhere.");
		// Teleporting Alex to Steve gives Alex a way back to 9 64 9, which the operator can then
		// trigger for him.
		assertHas(run("Steve /tp Alex Steve", "Steve /tb Alex"), "Alex teleported to world 9.0 64.0 9.0");
	}

	@Test
	void spawncreepTwoBlocksAboveTheTarget() throws Exception {
		String out = steve("Steve /create pig 2");
		// Splitting on the spawn line gives one more piece than there are matches, provided text
		// such as the line's newline follows the last one. So the assertion demands exactly two
		// pigs, each at y 65, two above the grass at 63 that Steve looks at.
		assertEquals(2, out.split("world spawned Pig at world 0.0 65.0 0.0").length - 1, out);
		assertHas(run("Steve /spawncreep creeper"), "world spawned Creeper at world 0.0 65.0 0.0");
	}

	@Test
	void kill() throws Exception {
		assertHas(steve("join Alex", "Steve /kill Alex"), "Alex health 0", "Alex died", "Alex respawned");
		// "all" kills every online player, the operator included.
		assertHas(run("Steve /kill all"), "Steve health 0", "Alex health 0");
	}

	@Test
	void give() throws Exception {
		assertHas(steve("Steve /give"), "Steve inventory [STONE x64]");
		assertHas(run("Steve /give grass 5"), "Steve inventory [STONE x64, GRASS x5]");
		// A number is accepted in place of a material name: 369 is the id Material gives
		// BLAZE_ROD.
		assertHas(run("join Alex", "Steve /give Alex 369 2"), "Alex inventory [BLAZE_ROD x2]");
		// "gold" matches neither a material name nor an id, so the item is refused.
		assertHas(run("Steve /give gold"), "invalid material!");
	}

	@Test
	void clear() throws Exception {
		assertHas(steve("join Alex", "Steve /give Alex stone 3", "Steve /clear Alex"), "Alex inventory []", "Alex armour []");
	}

	@Test
	void godCancelsDamage() throws Exception {
		String out = steve("Steve /feed 5", "Steve /god", "damage Steve lava 5");
		// God mode also refills food from the 5 set just before to 20. The damage event is
		// cancelled, so no health line is printed at all.
		assertHas(out, "GodMode Activated!", "EntityDamageEvent cancelled", "Steve food 20");
		assertLacks(out, "Steve health");
		// The second /god turns the mode off, and the same 5 lava damage then lowers health from
		// 20 to 15.
		assertHas(run("Steve /god", "damage Steve lava 5"), "GodMode Deactivated!", "Steve health 15");
	}

	@Test
	void jailAndUnjail() throws Exception {
		// Jail and spawn are set at different places so the test can tell a jailing teleport (10
		// 10) from an unjailing one (5 5).
		steve("Steve move 10 64 10", "Steve /setjail", "Steve move 5 64 5", "Steve /setspawn", "join Alex");
		assertEquals(10, read("config.yml").getDouble("world.Jail.X"));
		assertHas(run("Steve /jail Alex"), "Alex teleported to world 10.0 64.0 10.0", "You've been sent to jail!");
		assertTrue(read("Players/Alex.yml").getBoolean("Is_Jailed"));
		assertHas(run("Steve /unjail Alex"), "Alex teleported to world 5.0 64.0 5.0");
		assertFalse(read("Players/Alex.yml").getBoolean("Is_Jailed"));
		// An offline player cannot be moved, so only the Is_Jailed flag in his player file is set,
		// to be acted on when he joins.
		assertHas(run("Steve /jail Bob"), "Once player comes online they will be jailed.");
		assertTrue(read("Players/Bob.yml").getBoolean("Is_Jailed"));
		run("Steve /unjail Bob");
		assertFalse(read("Players/Bob.yml").getBoolean("Is_Jailed"));
	}

	@Test
	void warps() throws Exception {
		// Warp names are stored lower-cased: "Home" is saved under "home", which is why the next
		// /setwarp home collides.
		steve("Steve move 4 64 6", "Steve /setwarp Home");
		assertEquals(6, read("Warps.yml").getDouble("home.location.Z"));
		assertHas(run("Steve /setwarp home"), "already exists!");
		assertHas(run("Steve move 0 64 0", "Steve /warp home"), "Steve teleported to world 4.0 64.0 6.0");
		assertHas(run("join Alex", "Steve /warp home Alex"), "Alex teleported to world 4.0 64.0 6.0");
		// Bob never joined, so sending the warp to him is refused.
		assertHas(run("Steve /warp home Bob"), "Player is not online!");
		assertHas(run("Steve /delwarp home"), "was deleted!");
		assertFalse(read("Warps.yml").contains("home"));
		assertHas(run("Steve /warp home"), "Warp: home, doesn't exist.");
		// After deletion the named-player form must fail on the missing warp and move no one.
		String out = run("Steve /warp home Alex");
		assertHas(out, "Warp: home, doesn't exist.");
		assertLacks(out, "teleported");
		// Deleting a warp that is gone gives its own not-found message.
		assertHas(run("Steve /delwarp home"), "warp: home, doesn't exist.");
	}

	@Test
	void ping() throws Exception {
		assertHas(steve("Steve /ping"), "PONG! This server response time is: ");
	}

	@Test
	void controlpanel() throws Exception {
		assertHas(steve("Steve /controlpanel"), "[Jarvis] Hello, I'm Jarvis.", "[Jarvis] /gl - Display your current Location.");
	}

	@Test
	void thorStrikesTheTargetBlock() throws Exception {
		assertHas(steve("Steve /thor"), "Steve inventory [BLAZE_ROD x1]");
		// A left click with thor on strikes lightning at the targeted grass block, 0 63 0.
		assertHas(run("Steve left"), "world lightning at world 0.0 63.0 0.0");
		assertLacks(run("Steve /thor off", "Steve left"), "lightning");
		// Whatever the earlier toggles, "off" leaves thor disabled.
		assertLacks(run("Steve /thor", "Steve /thor", "Steve /thor off", "Steve left"), "lightning");
	}

	@Test
	void jumpOntoTheTargetBlock() throws Exception {
		assertHas(steve("Steve /jump"), "Steve inventory [RECORD_6 x1]");
		// Pitch 30 aims at a grass block two blocks ahead, so the right click lands Steve at 0 64
		// 2. After the 4 fall damage, the expected output shows health back at 20.
		assertHas(run("Steve move 0 64 0 0 30", "damage Steve fall 4", "Steve right"), "Steve teleported to world 0.0 64.0 2.0", "Steve health 20");
		// Two placed stones change which block the look hits, and the landing spot moves to 0 66
		// 4.
		assertHas(run("Steve place stone", "Steve place stone", "Steve right"), "Steve teleported to world 0.0 66.0 4.0");
		// A second /jump turns the mode off and takes back the item.
		assertHas(run("Steve /jump"), "Steve inventory []");
		assertLacks(run("Steve right"), "teleported");
	}

	@Test
	void kd() throws Exception {
		steve("join Alex", "Alex attack Steve 20", "damage Steve fall 20");
		// Steve died twice, once to Alex's 20-damage attack and once to the fall, and has no
		// kills. Only the attack counts as Alex's kill.
		assertHas(run("Steve /kd"), "Kills: 0 Deaths: 2");
		assertHas(run("Steve /kd Alex"), "Kills: 1 Deaths: 0");
	}

	@Test
	void getLocation() throws Exception {
		assertHas(steve("Steve move 5 70 -3", "Steve /gl"), "Steve's Location is [X: 5 Y: 70 Z: -3]");
		// Alex has not moved since joining, so his reported location is 0 0 0.
		assertHas(run("join Alex", "Steve /getLocation Alex"), "Alex's Location is [X: 0 Y: 0 Z: 0]");
	}

	@Test
	void kick() throws Exception {
		// The kick message carries the player's running kick count, 1 after the first kick.
		assertHas(steve("join Alex", "Steve /kick Alex"), "Alex kicked: You have been kicked 1 time(s)!", "broadcast: Alex has been kicked.");
	}

	@Test
	void banAndUnban() throws Exception {
		assertHas(steve("join Alex", "Steve /ban Alex"), "Alex banned true", "Alex kicked: You are Banned from this server.");
		assertTrue(read("Banned.yml").getBoolean("Alex.IsBanned"));
		// Once banned, a later join is refused.
		assertHas(run("join Alex"), "Alex may not join: banned");
		assertHas(run("Steve /unban Alex"), "Alex has been unbanned!");
		assertFalse(read("Banned.yml").getBoolean("Alex.IsBanned"));
		// A second unban finds the flag already false and says the player is not banned.
		assertHas(run("Steve /unban Alex"), "Alex is not banned.");
		assertHas(run("join Alex"), "Alex joined");
	}

	@Test
	void freezeStopsCommands() throws Exception {
		String out = steve("join Alex", "Steve /freeze Alex", "Alex /heal");
		// While frozen, Alex's command is cancelled before any permission check, so he never sees
		// the not-allowed reply.
		assertHas(out, "Alex <- [OGen] Frozen!", "PlayerCommandPreprocessEvent cancelled");
		assertLacks(out, "Alex <- [OGen] You are not allowed");
		// The second /freeze unfreezes. Alex's /heal then reaches the permission check, and he is
		// refused because he is not an operator.
		assertHas(run("Steve /freeze Alex", "Alex /heal"), "UnFrozen!", "Alex <- [OGen] You are not allowed");
	}

	@Test
	void hidechat() throws Exception {
		assertHas(steve("join Alex", "Steve /hidechat"), "Chat has been silenced.");
		// While chat is hidden, Alex's message is not delivered to Steve.
		assertLacks(run("Alex say hi"), "Steve <- <Alex> hi");
		// /nochat toggles the same setting back, and delivery resumes.
		assertHas(run("Steve /nochat", "Alex say hi"), "Chat is now visable.", "Steve <- <Alex> hi");
	}

	@Test
	void xp() throws Exception {
		assertHas(steve("Steve /xp 10"), "Steve exp 10");
		assertHas(run("join Alex", "Steve /xp Alex 5"), "Alex exp 5");
	}

	@Test
	void setLevel() throws Exception {
		assertHas(steve("Steve /setLevel 4"), "Steve level 4");
		assertHas(run("join Alex", "Steve /setlevel Alex 6"), "Alex level 6");
	}

	@Test
	void lockdown() throws Exception {
		assertHas(steve("Steve /lockdown"), "This command is still undercontruction. Sorry.");
	}

	@Test
	void getblockTellsAndProtects() throws Exception {
		// In block checker mode a left click reports the target's id and name, 2 and GRASS.
		assertHas(steve("Steve /getblock", "Steve left"), "That blocks ID is: 2 and it's name is GRASS");
		// The mode also protects the player: breaking blocks and taking damage are cancelled while
		// it is on.
		assertHas(run("Steve break"), "BlockBreakEvent cancelled");
		assertHas(run("damage Steve fall 5"), "EntityDamageEvent cancelled");
		// With the mode off, breaking turns the grass at 0 63 0 into air.
		assertHas(run("Steve /getblock", "Steve break"), "Block checker mode deactivated.", "world block 0 63 0 AIR");
	}

	@Test
	void instabreak() throws Exception {
		// One left click in instabreak mode removes the targeted grass.
		assertHas(steve("Steve /instabreak", "Steve left"), "world block 0 63 0 AIR");
		assertHas(run("join Alex", "Steve /instabreak Alex"), "InstaBreak mode activated for Alex");
	}

	@Test
	void gogreenGrowsATree() throws Exception {
		assertHas(steve("Steve /gogreen"), "Steve inventory [BLAZE_ROD x1]");
		// Pitch 10 aims at grass farther off, at 0 63 9, and the right click grows a tree on that
		// block.
		assertHas(run("Steve move 0 64 0 0 10", "Steve right"), "TREE grown at world 0.0 63.0 9.0");
	}

	@Test
	void hide() throws Exception {
		// /hide toggles: the first call hides Steve from every online player, and the second shows
		// him again.
		assertHas(steve("join Alex", "Steve /hide"), "Alex no longer sees Steve", "You are now hidden.");
		assertHas(run("Steve /hide"), "Alex sees Steve");
		// With a name, Steve hides that player from himself.
		assertHas(run("Steve /hide Alex"), "Steve no longer sees Alex");
	}

	@Test
	void mute() throws Exception {
		String out = steve("join Alex", "Steve /mute Alex", "Alex say hi");
		// Muted chat is cancelled with a notice to the sender, and the message reaches no one.
		assertHas(out, "Alex <- [OGen] You are muted!", "PlayerChatEvent cancelled");
		assertLacks(out, "<Alex> hi");
		// The second /mute unmutes, and the message is delivered again.
		assertHas(run("Steve /mute Alex", "Alex say hi"), "has been unmuted.", "Steve <- <Alex> hi");
	}

	@Test
	void dreams() throws Exception {
		steve("Steve move 8 64 2", "Steve /setdreamloc calm", "Steve /sdi calm nightmare");
		FileConfiguration dreams = read("Dreams.yml");
		// Data.Counter counts the dreams created, 1 after the single /setdreamloc.
		assertEquals(1, dreams.getInt("Data.Counter"));
		assertEquals(8, dreams.getDouble("calm.location.X"));
		assertEquals("nightmare", dreams.getString("calm.data.instance"));
		assertHas(run("Steve move 0 64 0", "Steve /teledream calm"), "Steve teleported to world 8.0 64.0 2.0");
		// Both /teledream and /setdreaminstance refuse a dream name that was never set.
		assertHas(run("Steve /teledream wild"), "Dream dones't exist.");
		assertHas(run("Steve /setdreaminstance wild pleasant"), "That dream does not exist.");
	}

	@Test
	void deathback() throws Exception {
		steve("Steve move 4 64 4", "Steve /kill");
		// /kill records the death at 4 64 4, and /deathback returns Steve there.
		assertHas(run("Steve /deathback"), "Steve teleported to world 4.0 64.0 4.0");
	}

	@Test
	void nonOperatorIsRefused() throws Exception {
		String out = steve("join Alex", "Alex /time noon", "Alex /teledream calm");
		assertHas(out, "Alex <- [OGen] You are not allowed to use this command");
		// A refused command has no side effect: the time is not set and the dream lookup never
		// runs.
		assertLacks(out, "world time", "Dream");
	}

	@Test
	void aPermittedCommandIsNotRefused() throws Exception {
		steve("join Alex");
		// Each line runs on its own. Prefixing it to the output makes a failure name the command.
		// The "join Alex" after /kick brings Alex back so that /ban has an online target.
		for (String line : new String[] { "Steve /time 6000", "Steve /setspawn", "Steve /spawn", "Steve /spawn Alex", "Steve /gamemode",
				"Steve /gamemode Alex", "Steve /sethome", "Steve /clear", "Steve /god", "Steve /teleport Alex Steve", "Steve /tb Alex",
				"Steve /setjail", "Steve /jail Alex", "Steve /thor", "Steve /jump", "Steve /kd", "Steve /kd Alex", "Steve /gl",
				"Steve /freeze Alex", "Steve /hidechat", "Steve /xp 5", "Steve /xp Alex 5", "Steve /setLevel 2", "Steve /setLevel Alex 2",
				"Steve /getblock", "Steve /instabreak", "Steve /instabreak Alex", "Steve /gogreen", "Steve /hide", "Steve /hide Alex",
				"Steve /mute Alex", "Steve /controlpanel", "Steve /create pig", "Steve /kill Alex", "Steve /kill", "Steve /kick Alex",
				"join Alex", "Steve /ban Alex", "Steve /unban Alex" }) {
			assertLacks(line + "\n" + run(line), "not allowed");
		}
	}

	@Test
	void aNonNumericAmountIsTold() throws Exception {
		steve("join Alex");
		// Every amount argument, in both the self and the named-player form, must give the number
		// error rather than a refusal or an exception.
		for (String line : new String[] { "Steve /setLevel abc", "Steve /setLevel Alex abc", "Steve /feed abc", "Steve /feed Alex abc",
				"Steve /xp abc", "Steve /xp Alex abc", "Steve /give stone abc", "Steve /give Alex stone abc" }) {
			String out = run(line);
			assertHas(line + "\n" + out, "Error! Must be a number!");
			assertLacks(line + "\n" + out, "not allowed");
		}
	}

	@Test
	void theConsoleIsNotAPlayer() throws Exception {
		steve("join Alex");
		// Each name is run from the console with Alex as argument. Several of these commands need
		// a player sender, and the check is only that none of them prints an exception.
		for (String command : ("deathback time weather setspawn spawn save gamemode sethome home heal feed teleport spawncreep kill give clear god "
				+ "teleportback setjail jail unjail setwarp warp delwarp ping controlpanel").split(" ")) {
			assertLacks(command + "\n" + run("console /" + command + " Alex"), "Exception");
		}
		// Without an argument, /sethome from the console is refused with its own message.
		assertHas(run("console /sethome"), "Only a player can set a home.");
	}

	@Test
	void unknownPlayer() throws Exception {
		// Bob never joined, so each command that looks up a player must report that he is offline.
		assertHas(steve("Steve /heal Bob"), "Player is not online!");
		assertHas(run("Steve /tp Bob"), "This Player isn't online.");
		assertHas(run("Steve /kick Bob"), "Player is not online!");
	}
}

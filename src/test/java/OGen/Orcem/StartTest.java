/*
 * Checks a first start: the plug-in must create its data files and Players folder, and stop
 * returns its enable and disable log lines. An operator's /time noon is then expected to set world
 * time 12000.
 */
package OGen.Orcem;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

class StartTest extends ServerTest {
	@Test
	void firstStartMakesTheDataFilesAndRegistersEverything() throws Exception {
		start();
		for (String file : new String[] { "config.yml", "BlackList.yml", "Warps.yml", "Banned.yml", "Players" }) {
			assertTrue(new File("plugins/OGen", file).exists(), file);
		}
		String log = stop();
		assertHas(log, "Created folders that were absent", "Registered listeners.", "Commands at the ready", "[SeaModster] System Disabled.");
	}

	@Test
	void operatorSetsTimeToNoon() throws Exception {
		start();
		run("join Steve op");
		assertHas(run("Steve /time noon"), "world time 12000", "Noon set.");
	}
}

package OGen.Orcem;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartTest extends ServerTest {
	@Test
	void operatorSetsTimeToNoon() throws Exception {
		start();
		run("join Steve op");
		assertTrue(run("Steve /time noon").contains("world time 12000"));
	}
}

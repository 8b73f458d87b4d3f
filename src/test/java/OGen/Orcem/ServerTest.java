package OGen.Orcem;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.AfterEach;

import standin.StandInServer;

// Runs the plug-in as a server does: the stand-in server, in the test's working directory (target/server), loads it
// from its plugin.yml and takes the README's console lines.
abstract class ServerTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer server;

	// A first start: no plugins/OGen yet, but for config.yml lines given here over the plug-in's defaults.
	void start(String... config) throws Exception {
		// A running server is stopped first so the files below are not in use while they are
		// deleted.
		stop();
		Path data = Paths.get("plugins");
		if (Files.exists(data)) {
			try (Stream<Path> files = Files.walk(data)) {
				// Reverse order deletes each directory's contents before the directory, since
				// File.delete leaves a non-empty directory.
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		if (config.length > 0) {
			// Written before the plug-in is enabled, so the plug-in finds it on its first start.
			write("config.yml", config);
		}
		server = new StandInServer(new PrintStream(out, true, StandardCharsets.UTF_8));
		server.enable(getClass().getClassLoader());
	}

	// Writes one of the plug-in's files under plugins/OGen.
	static void write(String file, String... lines) throws IOException {
		Path path = Paths.get("plugins", "OGen", file);
		Files.createDirectories(path.getParent());
		Files.write(path, String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
	}

	static FileConfiguration read(String file) {
		return YamlConfiguration.loadConfiguration(new File("plugins/OGen/" + file));
	}

	// Types the console lines; gives what the server printed meanwhile.
	String run(String... lines) {
		// Output is reset on each call, so each result holds only what these lines printed.
		out.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return output();
	}

	String output() {
		return out.toString(StandardCharsets.UTF_8);
	}

	@AfterEach
	void end() {
		stop();
	}

	// Stops the server; gives what it printed since the last console lines.
	String stop() {
		if (server != null) {
			server.stop();
			server = null;
		}
		// Nothing is reset here, so the result holds what was printed since the last run call,
		// shutdown lines included.
		return output();
	}

	static void assertHas(String output, String... expected) {
		for (String line : expected) {
			assertTrue(output.contains(line), "expected \"" + line + "\" in:\n" + output);
		}
	}

	static void assertLacks(String output, String... unexpected) {
		for (String line : unexpected) {
			assertFalse(output.contains(line), "did not expect \"" + line + "\" in:\n" + output);
		}
	}
}

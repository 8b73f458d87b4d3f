// Stand-in for the Bukkit API: the YAML configuration, and loading one from a file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.configuration.InvalidConfigurationException;

public class YamlConfiguration extends FileConfiguration {
	// A missing file gives an empty configuration.
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.load(file);
		} catch (FileNotFoundException e) {
			return config;
		} catch (IOException | InvalidConfigurationException e) {
			Logger.getLogger("Minecraft").log(Level.SEVERE, "Cannot load " + file, e);
		}
		return config;
	}
}

// Stand-in for the Bukkit API: a plug-in's main class. Its data folder is plugins/<name> under the server's folder
// (the working directory), made only by the plug-in; its config is that folder's config.yml over the config.yml
// inside the plug-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;

	public final void init(Server server, PluginDescriptionFile description) {
		this.server = server;
		this.description = description;
		this.dataFolder = new File("plugins", description.getName());
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public String getName() {
		return description.getName();
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public PluginCommand getCommand(String name) {
		// Returns the command whichever plug-in declared it, whereas Bukkit's getCommand gives
		// null for a command that belongs to another plug-in.
		return server.getPluginCommand(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
			try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
				if (in != null) {
					YamlConfiguration defaults = new YamlConfiguration();
					defaults.loadFromString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					config.setDefaults(defaults);
				}
			} catch (IOException | InvalidConfigurationException e) {
				Logger.getLogger("Minecraft").log(Level.SEVERE, "Cannot load the default config.yml", e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			Logger.getLogger("Minecraft").log(Level.SEVERE, "Cannot save config.yml", e);
		}
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			// With no config.yml bundled, nothing happens here, whereas Bukkit's saveDefaultConfig
			// throws IllegalArgumentException in that case.
			if (!file.exists() && in != null) {
				dataFolder.mkdirs();
				Files.copy(in, file.toPath());
			}
		} catch (IOException e) {
			Logger.getLogger("Minecraft").log(Level.SEVERE, "Cannot save the default config.yml", e);
		}
	}
}

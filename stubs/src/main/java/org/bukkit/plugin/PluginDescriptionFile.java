// Stand-in for the Bukkit API: a plug-in's plugin.yml: name, main class, version, and commands with their aliases.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream in) {
		yaml = new Yaml().load(in);
	}

	public String getName() {
		return String.valueOf(yaml.get("name"));
	}

	public String getMain() {
		return String.valueOf(yaml.get("main"));
	}

	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}

	/**
	 * Builds PluginCommand objects with their aliases, whereas Bukkit's getCommands returns the
	 * raw map of each command's settings.
	 */
	public List<PluginCommand> getCommands() {
		List<PluginCommand> commands = new ArrayList<>();
		Map<?, ?> declared = (Map<?, ?>) yaml.getOrDefault("commands", Map.of());
		for (Map.Entry<?, ?> command : declared.entrySet()) {
			Object aliases = command.getValue() instanceof Map ? ((Map<?, ?>) command.getValue()).get("aliases") : null;
			List<String> names = new ArrayList<>();
			if (aliases instanceof List) {
				for (Object alias : (List<?>) aliases) {
					names.add(String.valueOf(alias));
				}
			}
			commands.add(new PluginCommand(String.valueOf(command.getKey()), names));
		}
		return commands;
	}
}

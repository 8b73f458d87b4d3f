// Stand-in for the Bukkit API: a YAML configuration, addressed by dotted paths into nested sections, over optional
// defaults. The YAML itself is SnakeYAML's.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public abstract class FileConfiguration {
	private Map<String, Object> root = new LinkedHashMap<>();
	private FileConfiguration defaults;

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	private Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node == null && defaults != null ? defaults.get(path) : node;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = section.get(keys[i]);
			if (!(child instanceof Map)) {
				if (value == null) {
					return;
				}
				child = new LinkedHashMap<String, Object>();
				section.put(keys[i], child);
			}
			section = (Map<String, Object>) child;
		}
		if (value == null) {
			section.remove(keys[keys.length - 1]);
		} else {
			section.put(keys[keys.length - 1], value);
		}
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public String getString(String path, String def) {
		return contains(path) ? getString(path) : def;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	/**
	 * Every list item becomes text through String.valueOf, so a nested map or a null item gives
	 * its printed form (a null item gives "null"). Bukkit's getStringList keeps only strings and
	 * primitive wrappers and skips the other items.
	 */
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List) {
			for (Object item : (List<?>) get(path)) {
				list.add(String.valueOf(item));
			}
		}
		return list;
	}

	/**
	 * Only Number items are kept, truncated by intValue, and every other item is dropped. Bukkit's
	 * getIntegerList also parses strings, so "7" gives 7, and turns characters into their code
	 * points.
	 */
	public List<Integer> getIntegerList(String path) {
		List<Integer> list = new ArrayList<>();
		if (get(path) instanceof List) {
			for (Object item : (List<?>) get(path)) {
				if (item instanceof Number) {
					list.add(((Number) item).intValue());
				}
			}
		}
		return list;
	}

	public void load(File file) throws FileNotFoundException, IOException, InvalidConfigurationException {
		if (!file.isFile()) {
			throw new FileNotFoundException(file.getPath());
		}
		loadFromString(Files.readString(file.toPath()));
	}

	@SuppressWarnings("unchecked")
	public void loadFromString(String yaml) throws InvalidConfigurationException {
		Object data;
		try {
			data = new Yaml().load(yaml);
		} catch (YAMLException e) {
			throw new InvalidConfigurationException("Not valid YAML", e);
		}
		if (data != null && !(data instanceof Map)) {
			throw new InvalidConfigurationException("Not a section of keys: " + data, null);
		}
		root = data == null ? new LinkedHashMap<>() : (Map<String, Object>) data;
	}

	public void save(File file) throws IOException {
		if (file.getAbsoluteFile().getParentFile() != null) {
			file.getAbsoluteFile().getParentFile().mkdirs();
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(options).dump(root), StandardCharsets.UTF_8);
	}
}

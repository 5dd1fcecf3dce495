// Stand-in for Bukkit's YamlConfiguration: a missing file gives an empty config.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = new FileReader(file)) {
			Map<String, Object> loaded = new Yaml().load(reader);
			if (loaded != null)
				config.values.putAll(loaded);
		} catch (IOException e) { }
		return config;
	}
}

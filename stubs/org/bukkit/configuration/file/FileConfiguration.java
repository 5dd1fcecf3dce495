// Stand-in for Bukkit's FileConfiguration: a flat map, saved with SnakeYAML; it is its own options().
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	protected Map<String, Object> values = new LinkedHashMap<>();
	private Map<String, Object> defaults = new LinkedHashMap<>();
	private String header;
	public FileConfiguration options() { return this; }
	public void header(String header) { this.header = header; }
	public void copyDefaults(boolean copy) {
		if (copy)
			defaults.forEach(values::putIfAbsent);
	}
	public void addDefault(String key, Object value) { defaults.put(key, value); }
	public void set(String key, Object value) { values.put(key, value); }
	public boolean getBoolean(String key) { return Boolean.TRUE.equals(values.get(key)); }
	/**
	 * A stored non-number throws here, where Bukkit's getLong gives 0; these getters also never
	 * fall back to added defaults as Bukkit's do.
	 */
	public long getLong(String key) { return ((Number) values.getOrDefault(key, 0)).longValue(); }
	public String getString(String key) { return (String) values.get(key); }
	public List<String> getStringList(String key) {
		Object value = values.get(key);
		return value instanceof List ? new ArrayList<>((List<String>) value) : new ArrayList<>();
	}
	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			if (header != null)
				writer.write("# " + header.replace("\n", "\n# ") + "\n");
			new Yaml().dump(values, writer);
		}
	}
}

/*
 * Keeps a YAML file of message texts in static state loaded once at class initialization.
 * setupFile ensures the file exists, registers defaults, merges them in and saves. getString reads
 * an entry and applies two replacements.
 */
package de.tellazo.dailyreward.lang;

import de.tellazo.dailyreward.main.StringDecoder;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class LangManager {

	public static File file = new File(StringDecoder.decode("", -917230702));
	/**
	 * Loaded before setupFile can create the file, so a first run starts with an empty
	 * configuration.
	 */
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public static void setupFile() {
		checkFile();
		cfg.addDefault(StringDecoder.decode("", 834244019), StringDecoder.decode("", 1059007649));
		cfg.addDefault(StringDecoder.decode("", -626906535), StringDecoder.decode("", 399356635));
		cfg.addDefault(StringDecoder.decode("", 1454964640), StringDecoder.decode("", -90417159));
		cfg.addDefault(StringDecoder.decode("", 419764555), StringDecoder.decode("", 723027455));
		cfg.addDefault(StringDecoder.decode("", -568262167), StringDecoder.decode("", 2128372452));
		cfg.addDefault(StringDecoder.decode("", 1117395164), StringDecoder.decode("", -974808092));
		cfg.addDefault(StringDecoder.decode("", -191040206), StringDecoder.decode("", 636693116));
		cfg.addDefault(StringDecoder.decode("", 1350377429), StringDecoder.decode("", -1811156819));
		cfg.addDefault(StringDecoder.decode("", -836894147), StringDecoder.decode("", 790607909));
		cfg.addDefault(StringDecoder.decode("", 2044116809), StringDecoder.decode("", 1472044281));
		cfg.addDefault(StringDecoder.decode("", 1126660486), StringDecoder.decode("", 607055988));
		cfg.addDefault(StringDecoder.decode("", 1679718653), StringDecoder.decode("", -404288186));
		cfg.addDefault(StringDecoder.decode("", 2027747111), StringDecoder.decode("", 1984986574));
		cfg.addDefault(StringDecoder.decode("", 353062643), StringDecoder.decode("", -884332848));
		cfg.addDefault(StringDecoder.decode("", 1625241180), StringDecoder.decode("", 636213057));
		cfg.addDefault(StringDecoder.decode("", 335434704), StringDecoder.decode("", -1057527042));
		// With copyDefaults, saving writes missing default keys while keeping values already in
		// the file.
		cfg.options().copyDefaults(true);
		saveFile();
	}

	public static String getString(final String key) {
		// Each first argument is a regular expression, applied in order, so the second pattern
		// sees the first replacement's output.
		return cfg.getString(key).replaceAll(StringDecoder.decode("", -1304477474), StringDecoder.decode("", 1271252090)).replaceAll(StringDecoder.decode("", -416789155), StringDecoder.decode("", 1120969192));
	}

	public static void saveFile() {
		checkFile();
		try {
			cfg.save(file);
		} catch (IOException e1) {
			// The failure is only printed, and callers get no signal.
			e1.printStackTrace();
		}
	}

	public static void checkFile() {
		if(!file.exists()) {
			try {
				// Exceptions are ignored, so a failed create shows up only when saving fails.
				file.createNewFile();
			} catch (IOException | NullPointerException ignored) {
			}
		}
	}
}

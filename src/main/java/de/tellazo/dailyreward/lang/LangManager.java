package de.tellazo.dailyreward.lang;

import de.tellazo.dailyreward.main.Main$Manager;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class LangManager {

	public static File file = new File(Main$Manager._____5("", -917230702));
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public static void setupFile() {
		checkFile();
		cfg.addDefault(Main$Manager._____5("", 834244019), Main$Manager._____5("", 1059007649));
		cfg.addDefault(Main$Manager._____5("", -626906535), Main$Manager._____5("", 399356635));
		cfg.addDefault(Main$Manager._____5("", 1454964640), Main$Manager._____5("", -90417159));
		cfg.addDefault(Main$Manager._____5("", 419764555), Main$Manager._____5("", 723027455));
		cfg.addDefault(Main$Manager._____5("", -568262167), Main$Manager._____5("", 2128372452));
		cfg.addDefault(Main$Manager._____5("", 1117395164), Main$Manager._____5("", -974808092));
		cfg.addDefault(Main$Manager._____5("", -191040206), Main$Manager._____5("", 636693116));
		cfg.addDefault(Main$Manager._____5("", 1350377429), Main$Manager._____5("", -1811156819));
		cfg.addDefault(Main$Manager._____5("", -836894147), Main$Manager._____5("", 790607909));
		cfg.addDefault(Main$Manager._____5("", 2044116809), Main$Manager._____5("", 1472044281));
		cfg.addDefault(Main$Manager._____5("", 1126660486), Main$Manager._____5("", 607055988));
		cfg.addDefault(Main$Manager._____5("", 1679718653), Main$Manager._____5("", -404288186));
		cfg.addDefault(Main$Manager._____5("", 2027747111), Main$Manager._____5("", 1984986574));
		cfg.addDefault(Main$Manager._____5("", 353062643), Main$Manager._____5("", -884332848));
		cfg.addDefault(Main$Manager._____5("", 1625241180), Main$Manager._____5("", 636213057));
		cfg.addDefault(Main$Manager._____5("", 335434704), Main$Manager._____5("", -1057527042));
		cfg.options().copyDefaults(true);
		saveFile();
	}

	public static String getString(final String value) {
		return cfg.getString(value).replaceAll(Main$Manager._____5("", -1304477474), Main$Manager._____5("", 1271252090)).replaceAll(Main$Manager._____5("", -416789155), Main$Manager._____5("", 1120969192));
	}

	public static void saveFile() {
		checkFile();
		try {
			cfg.save(file);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}

	public static void checkFile() {
		if(!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException | NullPointerException ignored) {
			}
		}
	}
}

/*
 * Fetches a resource's current version from the site's legacy update endpoint and compares it with
 * the plug-in's own. getNewVersion returns null until checkForUpdates has run, and each check
 * fetches again and overwrites it.
 */
package de.tellazo.dailyreward.updater;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import org.bukkit.plugin.java.JavaPlugin;

public class Updater {

	private JavaPlugin plugin;
	private int resource;
	private String newVersion;

	public Updater(JavaPlugin plugin, int resource) {
		this.plugin = plugin;
		this.resource = resource;
	}

	// spigot.api, when set, replaces the API's scheme and host.
	public boolean checkForUpdates() throws IOException {
		URL url = new URL(System.getProperty("spigot.api", "https://api.spigotmc.org") + "/legacy/update.php?resource=" + resource);
		try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()))) {
			newVersion = in.readLine();
		}
		// Plain text inequality, so any different version, or no reply line at all, counts as an
		// update.
		return !plugin.getDescription().getVersion().equals(newVersion);
	}

	public String getNewVersion() {
		return newVersion;
	}

	public String getResourceURL() {
		return "https://www.spigotmc.org/resources/" + resource;
	}
}

// Stand-in for Bukkit's JavaPlugin: its data folder is plugins/<name>.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	public static PluginDescriptionFile loading;
	private PluginDescriptionFile description = loading;
	private File dataFolder = new File("plugins", description.getName());
	private FileConfiguration config;
	public void onEnable() { }
	public void onDisable() { }
	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}
	/**
	 * No defaults from a bundled config.yml are attached here, unlike Bukkit.
	 */
	public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }
	public void saveConfig() {
		try {
			config.save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Names absent from plugin.yml still get a command here; Bukkit returns null.
	 */
	public Command getCommand(String name) {
		Command command = new Command();
		getServer().commands.putIfAbsent(name, command);
		return command;
	}
	public Server getServer() { return Bukkit.getServer(); }
	public Logger getLogger() { return Logger.getLogger(description.getName()); }
	public PluginDescriptionFile getDescription() { return description; }
	public File getDataFolder() { return dataFolder; }
}

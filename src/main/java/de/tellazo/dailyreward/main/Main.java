/*
 * Plugin entry point whose onEnable stores the shared instance that JoinEvent reads, runs an
 * optional update check and prepares the language file. It then binds three commands, registers
 * four listeners and writes config defaults before the language file is set up. onDisable prints
 * three console lines, and two getters expose boolean config flags.
 */
package de.tellazo.dailyreward.main;

import de.tellazo.dailyreward.commands.DailyReward;
import de.tellazo.dailyreward.commands.RemoveEntity;
import de.tellazo.dailyreward.commands.SpawnDailyReward;
import de.tellazo.dailyreward.lang.LangManager;
import de.tellazo.dailyreward.listeners.JoinEvent;
import de.tellazo.dailyreward.updater.Updater;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Main instance;
	/**
	 * Holds the configuration object fetched when the plugin is constructed.
	 */
	public FileConfiguration cfg = getConfig();
	public static int resource = 62806;
	public void onEnable() { 
		
		// Set first so that any code run later in this method, and later events, can reach the
		// plugin through Main.instance.
		instance = this;
		System.out.println(StringDecoder.decode("", -1458021413));
		System.out.println(StringDecoder.decode("", 25812095));
		System.out.println(StringDecoder.decode("", -1121684453));
		
		Updater updater = new Updater(this, resource);
		try {
			// Short-circuit: the network check runs only when the flag is true. Defaults are added
			// later in this method, so a key absent from the file reads as false here.
			if(cfg.getBoolean(StringDecoder.decode("", -706528981)) && updater.checkForUpdates()){

			this.getLogger().info(StringDecoder.decode("", 169184397)+updater.getNewVersion()+StringDecoder.decode("", 1946651123)+ updater.getResourceURL());

			}
			
		} catch (Exception e) {
			// Any exception is only logged, and enabling continues.
			this.getLogger().warning(StringDecoder.decode("", -1400219625));
			e.printStackTrace();
		} 
				
		LangManager.checkFile();
		// getCommand returns null for a name not declared in the plugin descriptor, so each
		// decoded name must be declared there.
		getCommand(StringDecoder.decode("", -368687904)).setExecutor(new SpawnDailyReward());
		getCommand(StringDecoder.decode("", 2028559096)).setExecutor(new DailyReward());
        getCommand(StringDecoder.decode("", -1538095845)).setExecutor(new RemoveEntity());
		
		// New instances are registered as listeners, separate from the executor instances above.
		getServer().getPluginManager().registerEvents(new SpawnDailyReward(), this);
		getServer().getPluginManager().registerEvents(new DailyReward(), this);
		getServer().getPluginManager().registerEvents(new JoinEvent(), this);
		getServer().getPluginManager().registerEvents(new RemoveEntity(), this);
		
//CFG		
		
		cfg.options().header(StringDecoder.decode("", 1196585975));
		
		// addDefault only fills keys missing from the file.
		cfg.addDefault(StringDecoder.decode("", -552579975), true);
		cfg.addDefault(StringDecoder.decode("", -494098164), true);
		cfg.addDefault(StringDecoder.decode("", -1027595603), true);
		// The current list is read, two entries are appended, and the result becomes another key's
		// default.
		List<String> items = cfg.getStringList(StringDecoder.decode("", 1250548612));
		items.add(StringDecoder.decode("", 753384926));
		items.add(StringDecoder.decode("", -615778400));
		cfg.addDefault(StringDecoder.decode("", 433374057), items);
		// With copyDefaults on, saveConfig writes the defaults into the file before it is
		// reloaded.
		getConfig().options().copyDefaults(true); 
		saveConfig();
		reloadConfig();
		LangManager.setupFile();
		
 } 
 
 public void onDisable() {
		System.out.println(StringDecoder.decode("", 249045337));
		System.out.println(StringDecoder.decode("", 1184387216));
		System.out.println(StringDecoder.decode("", -1049026692));
 } 
	
 /**
  * Returns the config flag's value.
  */
 public boolean isBroadcastEnabled(){
	 if(cfg.getBoolean(StringDecoder.decode("", 886738419))){
		 return true;
	 }else return false;
 }
 
 /**
  * JoinEvent checks this before sending its join message.
  */
 public boolean isJoinWarningEnabled(){
	 if(cfg.getBoolean(StringDecoder.decode("", -570284693))){
		 return true;
	 }else return false;
 }
}

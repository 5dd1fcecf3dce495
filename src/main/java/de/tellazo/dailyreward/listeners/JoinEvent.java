/*
 * On each player join, sends a two-part language message to players that Manager allows a reward,
 * if the join warning is enabled. Separately, when a config flag is set and the player holds a
 * given permission, it runs an update check and logs the result to the server console, not to the
 * player.
 */
package de.tellazo.dailyreward.listeners;

import de.tellazo.dailyreward.lang.LangManager;
import de.tellazo.dailyreward.main.Main;
import de.tellazo.dailyreward.main.StringDecoder;
import de.tellazo.dailyreward.manager.Manager;
import de.tellazo.dailyreward.updater.Updater;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {
	/**
	 * Resource id handed to Updater; it matches Main.resource.
	 */
	public static int resource = 62806;
	
	@EventHandler(priority=EventPriority.LOW)
	 public void onJoin(PlayerJoinEvent event){
		 Player player = event.getPlayer();

		 // Reads Main.instance, so it relies on onEnable having set it.
		 if(Manager.getAllowReward(player)){
			 if(Main.instance.isJoinWarningEnabled()){
				 player.sendMessage(LangManager.getString(StringDecoder.decode("", -2079599920)) + LangManager.getString(StringDecoder.decode("", 370787267)));
			 }
		 }

		 if(Main.instance.cfg.getBoolean(StringDecoder.decode("", 1346412908))){
			 if(player.hasPermission(StringDecoder.decode("", 1685632294))){

				 Updater updater = new Updater(Main.instance, resource);
				 // A failed check only logs a warning, and the join goes on.
				 try {
					 if (updater.checkForUpdates()){
						 Main.instance.getLogger().info(StringDecoder.decode("", 2107358546) + updater.getNewVersion() + StringDecoder.decode("", 204113704) + updater.getResourceURL());
					 }
				 } catch (Exception e) {
					 Main.instance.getLogger().warning(StringDecoder.decode("", -1395850289));
					 e.printStackTrace();
				 }
			 }
		 }

	 } 

}

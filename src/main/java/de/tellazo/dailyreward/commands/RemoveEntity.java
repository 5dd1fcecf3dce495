/*
 * Lets a permitted player delete a single villager. The command toggles the player's entry in the
 * shared removeMode list. While the entry is there, the player's next right-click on any villager
 * is cancelled, the villager is deleted and the entry is cleared. SpawnDailyReward reads the same
 * list so that it does not open rewards during removal.
 */
package de.tellazo.dailyreward.commands;

import de.tellazo.dailyreward.lang.LangManager;
import de.tellazo.dailyreward.main.StringDecoder;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class RemoveEntity implements CommandExecutor, Listener {

	/**
	 * Shared by both classes. A player appears here at most once, because the command adds a
	 * player only when absent and removes the player otherwise.
	 */
	public static ArrayList<Player> removeMode = new ArrayList<>();


	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		if (!p.hasPermission(StringDecoder.decode("", -208405539))) {
			p.sendMessage(LangManager.getString(StringDecoder.decode("", -1292476978))
					+ LangManager.getString(StringDecoder.decode("", -466240492)));
			return true;
		}
		if (RemoveEntity.removeMode.contains(p)) {
			RemoveEntity.removeMode.remove(p);
			p.sendMessage(LangManager.getString(StringDecoder.decode("", -1905351454))
					+ LangManager.getString(StringDecoder.decode("", -271724421)));
			return true;
		}
		if (!RemoveEntity.removeMode.contains(p)) {
			RemoveEntity.removeMode.add(p);
			p.sendMessage(LangManager.getString(StringDecoder.decode("", -2068897188))
					+ LangManager.getString(StringDecoder.decode("", -1314241187)));
			return true;
		}
		return false;
	}

	/**
	 * HIGHEST priority makes Bukkit run this handler after lower-priority listeners on the same
	 * event, such as SpawnDailyReward's default-priority onInteract.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onInteract(PlayerInteractEntityEvent e) {
		if (e.getRightClicked() instanceof Villager) {
			Player p = e.getPlayer();
			if (RemoveEntity.removeMode.contains(p)) {
				e.setCancelled(true);
				// Any villager qualifies, not only the named reward villagers. Removal mode ends
				// after this one entity.
				e.getRightClicked().remove();
				RemoveEntity.removeMode.remove(p);
				p.sendMessage(LangManager.getString(StringDecoder.decode("", 830247272))
						+ LangManager.getString(StringDecoder.decode("", 1880170413)));
			}
		}
	}

}

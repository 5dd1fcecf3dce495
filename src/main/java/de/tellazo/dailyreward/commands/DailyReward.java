/*
 * Handles the reward command and clicks in the reward inventory. A player's command with no
 * arguments opens that inventory through Manager.openRewardInv, and a sender that is not a player
 * only gets a message. A click on the item whose display name matches a LangManager string records
 * the reward with Manager.setReward and runs the configured console commands. It then closes the
 * view and notifies the player, and the whole server too when broadcasting is enabled.
 */
package de.tellazo.dailyreward.commands;

import de.tellazo.dailyreward.lang.LangManager;
import de.tellazo.dailyreward.main.Main;
import de.tellazo.dailyreward.main.StringDecoder;
import de.tellazo.dailyreward.manager.Manager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class DailyReward implements CommandExecutor, Listener {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(LangManager.getString(StringDecoder.decode("", 1435840292))
					+ LangManager.getString(StringDecoder.decode("", 417700649)));
			return true;
		}
		Player p = (Player) sender;
		// With any arguments the method falls through to false, which makes Bukkit show the
		// command's usage text.
		if (args.length == 0) {
			Manager.openRewardInv(p);
			return true;
		}
		return false;
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// The inventory is matched by title, ignoring case. Every click in it is cancelled,
		// whether or not the reward item was hit, so no item can be taken out.
		if ((e.getInventory().getName().equalsIgnoreCase(LangManager.getString(StringDecoder.decode("", 1739860970))))) {
			e.setCancelled(true);
			// Empty slots and plain items have no display name, so the null and meta checks must
			// pass before any name is compared.
			if (e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta()
					&& e.getCurrentItem().getItemMeta().hasDisplayName()
					&& (e.getCurrentItem().getItemMeta().getDisplayName()
					.equalsIgnoreCase(LangManager.getString(StringDecoder.decode("", 920300491))))) {
				Manager.setReward(p);
				// Each entry of the configured string list is dispatched as a separate command
				// with console rights, after Manager.setReward has run.
				for (String command : Main.instance.cfg
						.getStringList(StringDecoder.decode("", -1884795838))) {
					Bukkit.dispatchCommand(Bukkit.getServer()
							.getConsoleSender(), command);
				}
				e.getView().close();
				p.sendMessage(LangManager.getString(StringDecoder.decode("", -445028471))
						+ LangManager.getString(StringDecoder.decode("", -1561966150)));
				if (Main.instance.isBroadcastEnabled()) {
					// The broadcast text comes from LangManager.cfg. It goes through two
					// replaceAll passes, and the second one inserts the player's name; replaceAll
					// reads its first argument as a regular expression.
					Bukkit.broadcastMessage(LangManager.getString(StringDecoder.decode("", -1662401045))
							+ LangManager.cfg.getString(StringDecoder.decode("", -1026453981))
									.replaceAll(StringDecoder.decode("", 543207402),
											StringDecoder.decode("", -401317210))
									.replaceAll(StringDecoder.decode("", -818212142), p.getName()));
				}
				return;
			}
		}
	}
}

package de.tellazo.dailyreward.commands;

import de.tellazo.dailyreward.lang.LangManager;
import de.tellazo.dailyreward.main.Main;
import de.tellazo.dailyreward.main.Main$Manager;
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
	public boolean onCommand(CommandSender sender, Command cmd, String arg,
			String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(LangManager.getString(Main$Manager._____5("", 1435840292))
					+ LangManager.getString(Main$Manager._____5("", 417700649)));
			return true;
		}
		Player p = (Player) sender;
		if (args.length == 0) {
			Manager.openRewardInv(p);
		}
		return false;
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if ((e.getInventory().getName().equalsIgnoreCase(LangManager.getString(Main$Manager._____5("", 1739860970))))) {
			e.setCancelled(true);
			if (e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta()
					&& e.getCurrentItem().getItemMeta().hasDisplayName()
					&& (e.getCurrentItem().getItemMeta().getDisplayName()
					.equalsIgnoreCase(LangManager.getString(Main$Manager._____5("", 920300491))))) {
				Manager.setReward(p);
				for (String command : Main.instance.cfg
						.getStringList(Main$Manager._____5("", -1884795838))) {
					Bukkit.dispatchCommand(Bukkit.getServer()
							.getConsoleSender(), command);
				}
				e.getView().close();
				p.sendMessage(LangManager.getString(Main$Manager._____5("", -445028471))
						+ LangManager.getString(Main$Manager._____5("", -1561966150)));
				if (Main.instance.isBroadcastEnabled()) {
					Bukkit.broadcastMessage(LangManager.getString(Main$Manager._____5("", -1662401045))
							+ LangManager.cfg.getString(Main$Manager._____5("", -1026453981))
									.replaceAll(Main$Manager._____5("", 543207402),
											Main$Manager._____5("", -401317210))
									.replaceAll(Main$Manager._____5("", -818212142), p.getName()));
				}
				return;
			}
		}
	}
}

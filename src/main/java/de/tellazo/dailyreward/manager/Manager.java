/*
 * Records when each player last claimed the daily reward and builds the reward menu. Claim times
 * are millisecond timestamps keyed by player UUID in one shared YAML config, read from rewards.yml
 * when the class first loads; setReward stores the current time and saves, getAllowReward compares
 * it with now, and openRewardInv puts the claim item in slot 4 only while that check passes.
 */
package de.tellazo.dailyreward.manager;

import de.tellazo.dailyreward.lang.LangManager;
import de.tellazo.dailyreward.main.Main;
import de.tellazo.dailyreward.main.StringDecoder;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Manager {

	public static File file = new File(Main.instance.getDataFolder(), "rewards.yml");
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public static boolean getAllowReward(Player p) {
		// An unclaimed UUID reads as 0, so it passes; the bound is 86,400,000 ms.
		return System.currentTimeMillis() - cfg.getLong(p.getUniqueId().toString()) >= 24 * 60 * 60 * 1000L;
	}

	public static void setReward(Player p) {
		cfg.set(p.getUniqueId().toString(), System.currentTimeMillis());
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void openRewardInv(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, LangManager.getString(StringDecoder.decode("", 1739860970)));
		if (getAllowReward(p)) {
			ItemStack item = new ItemStack(Material.CHEST);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(LangManager.getString(StringDecoder.decode("", 920300491)));
			item.setItemMeta(meta);
			inv.setItem(4, item);
		}
		p.openInventory(inv);
	}
}

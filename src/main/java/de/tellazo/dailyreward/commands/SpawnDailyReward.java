/*
 * Spawns and guards reward villagers. A permitted player's command with no arguments spawns a
 * villager at the player's location, gives it a visible LangManager name and switches a boolean
 * NBT flag on it. A right-click on a villager with that name is cancelled and makes the player run
 * a fixed command, except during RemoveEntity's removal mode. A player's damage to such a villager
 * is cancelled, and so are clicks in an inventory whose title matches a LangManager string.
 * Villagers are told apart only by name, so every villager with that name is treated the same way.
 */
package de.tellazo.dailyreward.commands;

import de.tellazo.dailyreward.lang.LangManager;
import de.tellazo.dailyreward.main.StringDecoder;

import net.minecraft.server.v1_8_R3.EntityLiving;
import net.minecraft.server.v1_8_R3.NBTTagCompound;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class SpawnDailyReward implements CommandExecutor, Listener {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		if (sender instanceof ConsoleCommandSender) {
			Bukkit.getConsoleSender().sendMessage(
					LangManager.getString(StringDecoder.decode("", -193439787))
							+ LangManager.getString(StringDecoder.decode("", -36867867)));
			return true;
		}
		Player p = (Player) sender;
		if (p.hasPermission(StringDecoder.decode("", -1771426358))) {
			// Any argument counts as wrong usage and gets a message instead of a spawn. The method
			// returns true on every path, so Bukkit never shows its own usage text.
			if (args.length == 0) {
				Location l = p.getLocation();
				Villager v = (Villager) l.getWorld().spawnEntity(l,
						EntityType.VILLAGER);
				v.setCustomName(LangManager.getString(StringDecoder.decode("", -1730910674)));
				v.setCustomNameVisible(true);
				setEntityNoAI(v);
				p.sendMessage(LangManager.getString(StringDecoder.decode("", 1415342446))
						+ LangManager.getString(StringDecoder.decode("", 1810414793)));
			} else {
				p.sendMessage(LangManager.getString(StringDecoder.decode("", -1024048134))
						+ LangManager.getString(StringDecoder.decode("", 1568502009)));
			}
		} else {
			p.sendMessage(LangManager.getString(StringDecoder.decode("", 1139050029))
					+ LangManager.getString(StringDecoder.decode("", 1923029314)));
		}
		return true;
	}

	/**
	 * Passes a new empty NBTTagCompound to the handle's c and sets one boolean key in it to true.
	 * It then hands the compound to a after casting the handle to EntityLiving, which throws
	 * ClassCastException for a non-living entity.
	 */
	public static void setEntityNoAI(final Entity entity) {
		final net.minecraft.server.v1_8_R3.Entity nms = ((CraftEntity) entity)
				.getHandle();
		final NBTTagCompound tag = new NBTTagCompound();
		nms.c(tag);
		tag.setBoolean(StringDecoder.decode("", 1264229333), true);
		((EntityLiving) nms).a(tag);
	}

	@EventHandler
	public void onInteract(PlayerInteractEntityEvent e) {
		if (e.getRightClicked() instanceof Villager
				&& e.getRightClicked().getName()
						.equalsIgnoreCase(LangManager.getString(StringDecoder.decode("", -1505596061)))) {
			e.setCancelled(true);
			// Players in removal mode are left to RemoveEntity's HIGHEST-priority handler, which
			// runs later and deletes the villager.
			if (!RemoveEntity.removeMode.contains(e.getPlayer())) {
				e.getPlayer().performCommand(StringDecoder.decode("", 1001437638));
			}
		}
	}

	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		// Only hits whose damager is a Player are cancelled. Damage from other sources, such as a
		// projectile entity, still reaches the villager.
		if (e.getDamager() instanceof Player
				&& e.getEntity() instanceof Villager) {
			if (e.getEntity().getName()
					.equalsIgnoreCase(LangManager.getString(StringDecoder.decode("", -1505596061)))) {
				e.setCancelled(true);
				return;
			}
		}
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		if (event.getInventory().getName()
				.equalsIgnoreCase(LangManager.getString(StringDecoder.decode("", 357270647)))) {
			event.setCancelled(true);
		}
	}
}

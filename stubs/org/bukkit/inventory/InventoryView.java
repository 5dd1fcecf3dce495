// Stand-in for Bukkit's InventoryView.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class InventoryView {
	public Player player;
	public Inventory inventory;
	public InventoryView(Player player, Inventory inventory) {
		this.player = player;
		this.inventory = inventory;
	}
	/**
	 * Also messages the player here, which Bukkit's close does not.
	 */
	public void close() {
		player.view = null;
		player.sendMessage("(inventory closed)");
	}
}

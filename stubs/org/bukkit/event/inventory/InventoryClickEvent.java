// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {
	private InventoryView view;
	private int slot;
	public InventoryClickEvent(InventoryView view, int slot) {
		this.view = view;
		this.slot = slot;
	}
	public Player getWhoClicked() { return view.player; }
	public Inventory getInventory() { return view.inventory; }
	/**
	 * Slot indexes only the top inventory here; Bukkit's raw slots span the whole view.
	 */
	public ItemStack getCurrentItem() { return view.inventory.getItem(slot); }
	public InventoryView getView() { return view; }
}

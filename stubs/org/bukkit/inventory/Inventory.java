// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

public class Inventory {
	private String title;
	private ItemStack[] items;
	/**
	 * Any size is accepted; Bukkit requires a multiple of nine.
	 */
	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}
	public String getName() { return title; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public String toString() {
		String text = "inventory '" + title + "'";
		for (int slot = 0; slot < items.length; slot++)
			if (items[slot] != null)
				text += ", slot " + slot + ": " + items[slot];
		return text;
	}
}

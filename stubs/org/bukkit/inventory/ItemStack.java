// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private Material type;
	private ItemMeta meta;
	public ItemStack(Material type) { this.type = type; }
	public boolean hasItemMeta() { return meta != null; }
	/**
	 * Gives the stored meta itself here; Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta() { return meta != null ? meta : new ItemMeta(); }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public String toString() { return type + (hasItemMeta() && meta.hasDisplayName() ? " named '" + meta.getDisplayName() + "'" : ""); }
}

// Stand-in for Bukkit's Player: an operator holds every permission, others none.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player extends Entity implements CommandSender {
	private boolean op;
	public InventoryView view;
	public Player(String name, boolean op, Location location) {
		super(name, location);
		this.op = op;
	}
	/**
	 * Built from the name here; Bukkit gives the player's account UUID.
	 */
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(getName().getBytes()); }
	public void sendMessage(String message) { Bukkit.getServer().say("[" + getName() + "] " + message); }
	public boolean hasPermission(String permission) { return op; }
	public boolean performCommand(String line) { return Bukkit.dispatchCommand(this, line); }
	public InventoryView openInventory(Inventory inventory) {
		view = new InventoryView(this, inventory);
		Bukkit.getServer().say("[" + getName() + "] opens " + inventory);
		return view;
	}
}

// Stand-in for Bukkit's Entity: its name is its custom name once set, else its type's.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class Entity {
	private String name;
	private Location location;
	public String customName;
	public boolean customNameVisible;
	public Entity(String name, Location location) {
		this.name = name;
		this.location = location;
	}
	public String getName() { return customName != null ? customName : name; }
	public Location getLocation() { return location; }
	public void setCustomName(String name) { customName = name; }
	public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }
	public void remove() {
		location.getWorld().entities.remove(this);
		Bukkit.getServer().say("removed " + name);
	}
}

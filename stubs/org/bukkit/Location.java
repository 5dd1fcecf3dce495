// Stand-in for Bukkit's Location.
package org.bukkit;

public class Location {
	private World world;
	public Location(World world) { this.world = world; }
	public World getWorld() { return world; }
}

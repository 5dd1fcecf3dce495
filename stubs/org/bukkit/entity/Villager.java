// Stand-in for Bukkit's Villager, with CraftBukkit's handle.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;

public class Villager extends CraftEntity {
	public Villager(Location location) { super(EntityType.VILLAGER.name(), location); }
}

// Stand-in for CraftBukkit's CraftEntity.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityLiving;

import org.bukkit.Location;
import org.bukkit.entity.Entity;

public class CraftEntity extends Entity {
	/**
	 * Always a new EntityLiving here; CraftBukkit wraps the entity's own NMS object.
	 */
	private net.minecraft.server.v1_8_R3.Entity handle = new EntityLiving();
	public CraftEntity(String name, Location location) { super(name, location); }
	public net.minecraft.server.v1_8_R3.Entity getHandle() { return handle; }
}

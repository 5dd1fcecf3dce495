// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;

public class World {
	public List<Entity> entities = new ArrayList<>();
	public Entity spawnEntity(Location location, EntityType type) {
		// Every type spawns a Villager here; Bukkit spawns the requested type.
		Entity entity = new Villager(location);
		entities.add(entity);
		Bukkit.getServer().say("spawned " + type);
		return entity;
	}
}

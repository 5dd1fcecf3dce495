// Stand-in for Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageByEntityEvent extends Event {
	private Entity damager;
	private Entity entity;
	/**
	 * No damage cause or amount here, unlike Bukkit's.
	 */
	public EntityDamageByEntityEvent(Entity damager, Entity entity) {
		this.damager = damager;
		this.entity = entity;
	}
	public Entity getDamager() { return damager; }
	public Entity getEntity() { return entity; }
}

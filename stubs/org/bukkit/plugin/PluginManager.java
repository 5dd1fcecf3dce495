// Stand-in for Bukkit's PluginManager: handlers run in priority order, each in its own try.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	public List<Listener> listeners = new ArrayList<>();
	/**
	 * The plugin is ignored here; Bukkit registers the handlers under it.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public void callEvent(Event event) {
		for (EventPriority priority : EventPriority.values())
			for (Listener listener : listeners)
				for (Method method : listener.getClass().getMethods()) {
					EventHandler handler = method.getAnnotation(EventHandler.class);
					if (handler != null && handler.priority() == priority && method.getParameterTypes()[0].isInstance(event))
						try {
							method.invoke(listener, event);
						} catch (Exception e) {
							e.printStackTrace();
						}
				}
	}
}

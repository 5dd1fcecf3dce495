// Stand-in for the server: the host that loads the plug-in and acts for players typed on standard input.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public Map<String, Command> commands = new HashMap<>();
	public Map<String, Player> players = new HashMap<>();
	public World world = new World();
	public List<String> log = new ArrayList<>();
	private PluginManager pluginManager = new PluginManager();
	private ConsoleCommandSender console = new ConsoleCommandSender();
	public PluginManager getPluginManager() { return pluginManager; }
	public ConsoleCommandSender getConsoleSender() { return console; }
	public void say(String line) {
		System.out.println(line);
		log.add(line);
	}
	public void fire(Event event) {
		pluginManager.callEvent(event);
		if (event.isCancelled())
			say(event.getClass().getSimpleName() + " cancelled");
	}
	public Player join(String name, boolean op) {
		Player player = new Player(name, op, new Location(world));
		players.put(name, player);
		fire(new PlayerJoinEvent(player));
		return player;
	}
	public static JavaPlugin load() throws Exception {
		// This replaces any earlier server, whereas Bukkit.setServer refuses to set a second one.
		Bukkit.server = new Server();
		JavaPlugin.loading = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(JavaPlugin.loading.getMain()).newInstance();
		plugin.onEnable();
		return plugin;
	}
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = load();
		Server server = Bukkit.server;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.split(" ", 2);
			Player player = server.players.get(words[0]);
			List<Entity> entities = server.world.entities;
			try {
				if (line.startsWith("/"))
					Bukkit.dispatchCommand(server.console, line.substring(1));
				else if (words[0].equals("join"))
					server.join(words[1].split(" ")[0], words[1].endsWith(" op"));
				else if (words[1].startsWith("/"))
					player.performCommand(words[1].substring(1));
				else if (words[1].startsWith("click "))
					server.fire(new InventoryClickEvent(Objects.requireNonNull(player.view, "no open inventory"), Integer.parseInt(words[1].substring(6))));
				else if (words[1].equals("hit"))
					server.fire(new EntityDamageByEntityEvent(player, entities.get(entities.size() - 1)));
				else if (words[1].equals("rightclick"))
					server.fire(new PlayerInteractEntityEvent(player, entities.get(entities.size() - 1)));
				else
					System.out.println("unknown: " + line);
			} catch (RuntimeException e) {
				System.out.println("cannot: " + line + " (" + e + ")");
			}
		}
		plugin.onDisable();
	}
}

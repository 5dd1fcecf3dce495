// Stand-in for Bukkit's static access to the server.
package org.bukkit;

import java.util.Arrays;

import org.bukkit.command.*;
import org.bukkit.inventory.Inventory;

public class Bukkit {
	static Server server;
	public static Server getServer() { return server; }
	public static ConsoleCommandSender getConsoleSender() { return server.getConsoleSender(); }
	/**
	 * The owner is dropped here; Bukkit keeps it as the inventory's holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }
	public static void broadcastMessage(String message) { server.say("[broadcast] " + message); }
	public static boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ", -1);
		Command command = server.commands.get(words[0]);
		if (command == null) {
			server.say("no command takes /" + line);
			return false;
		}
		return command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}

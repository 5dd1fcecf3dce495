// Stand-in for Bukkit's console: it holds every permission.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String message) { Bukkit.getServer().say("[console] " + message); }
	public boolean hasPermission(String permission) { return true; }
}

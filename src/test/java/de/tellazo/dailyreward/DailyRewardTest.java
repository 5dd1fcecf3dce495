/*
 * Drives the plug-in end to end on the stubbed server: each test loads a new server and plug-in,
 * joins players, runs commands or fires events, then checks the server log, the world's entities,
 * open inventories and the stored claim times. Commands reach the plug-in either through run,
 * which calls an executor directly, or through player and console dispatch.
 */
package de.tellazo.dailyreward;

import static org.junit.Assert.*;

import api.UpdateApi;
import com.sun.net.httpserver.HttpServer;
import de.tellazo.dailyreward.commands.*;
import de.tellazo.dailyreward.main.Main;
import de.tellazo.dailyreward.manager.Manager;
import de.tellazo.dailyreward.updater.Updater;
import java.io.*;
import java.util.*;
import net.minecraft.server.v1_8_R3.NBTTagCompound;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.junit.*;

public class DailyRewardTest {

	private Main plugin;
	private Server server;

	@Before
	public void start() throws Exception {
		// Only the server and plug-in are rebuilt; Manager's static config is loaded once, so
		// claims made in earlier tests stay in memory for later ones.
		plugin = (Main) Server.load();
		server = Bukkit.getServer();
	}

	private static void run(CommandExecutor executor, CommandSender sender) {
		executor.onCommand(sender, null, "", new String[0]);
	}

	@Test
	public void startWritesConfigAndRegistersListeners() throws Exception {
		assertEquals(Arrays.asList("", ""), YamlConfiguration.loadConfiguration(new File("plugins/DailyReward/config.yml")).getStringList(""));
		assertEquals(4, server.getPluginManager().listeners.size());
	}

	@Test
	public void spawnNeedsPlayerPermissionAndNoArguments() {
		Player steve = server.join("Steve", true);
		// Alex is no operator, Steve adds an argument and the console is no player; each is only
		// answered with a message and nothing spawns.
		server.join("Alex", false).performCommand("");
		steve.performCommand(" x");
		Bukkit.dispatchCommand(server.getConsoleSender(), "");
		assertTrue(server.log.containsAll(Arrays.asList("[Alex] ", "[Steve] ", "[console] ")));
		assertTrue(server.world.entities.isEmpty());
		steve.performCommand("");
		Villager villager = (Villager) server.world.entities.get(0);
		assertTrue(villager.customName.isEmpty() && villager.customNameVisible);
		NBTTagCompound tag = new NBTTagCompound();
		// The stub handle's c copies the NBT the command stored, so tag reads back what was
		// written.
		villager.getHandle().c(tag);
		assertEquals(true, tag.get(""));
	}

	@Test
	public void villagerIsGuarded() {
		Player steve = server.join("Steve", true);
		steve.performCommand("");
		Entity villager = server.world.entities.get(0);
		Event hit = new EntityDamageByEntityEvent(steve, villager);
		Event notByPlayer = new EntityDamageByEntityEvent(villager, villager);
		Event click = new PlayerInteractEntityEvent(steve, villager);
		// This second villager is spawned directly, not by the command, so right-clicking it must
		// stay allowed.
		Event trade = new PlayerInteractEntityEvent(steve, server.world.spawnEntity(null, EntityType.VILLAGER));
		for (Event event : Arrays.asList(hit, notByPlayer, click, trade))
			server.fire(event);
		assertTrue(hit.isCancelled() && !notByPlayer.isCancelled() && click.isCancelled() && !trade.isCancelled());
		assertEquals(3, server.world.entities.size());
	}

	@Test
	public void removeModeTogglesAndRemovesTheNextVillager() {
		Player steve = server.join("Steve", true);
		Player alex = server.join("Alex", false);
		run(new RemoveEntity(), alex);
		assertFalse(RemoveEntity.removeMode.contains(alex));
		// Two runs switch remove mode on and off, so the next villager spawns normally; the third
		// run switches it on again and one right-click removes that villager and ends the mode.
		run(new RemoveEntity(), steve);
		run(new RemoveEntity(), steve);
		steve.performCommand("");
		assertFalse(RemoveEntity.removeMode.contains(steve));
		run(new RemoveEntity(), steve);
		server.fire(new PlayerInteractEntityEvent(steve, server.world.entities.get(0)));
		assertTrue(server.world.entities.isEmpty() && RemoveEntity.removeMode.isEmpty());
	}

	@Test
	public void rewardCommandOpensTheInventoryForPlayersOnly() {
		Player anna = server.join("Anna", false);
		run(new DailyReward(), server.getConsoleSender());
		assertEquals(Arrays.asList("[console] "), server.log);
		run(new DailyReward(), anna);
		assertEquals("inventory '', slot 4: CHEST named ''", anna.view.inventory.toString());
	}

	@Test
	public void clickingTheItemClaimsTheReward() {
		Player bob = server.join("Bob", false);
		run(new DailyReward(), bob);
		server.fire(new InventoryClickEvent(bob.view, 0));
		assertTrue(Manager.getAllowReward(bob));
		InventoryClickEvent item = new InventoryClickEvent(bob.view, 4);
		server.fire(item);
		// The slot 4 click is cancelled, closes the view and stores the claim time.
		assertTrue(item.isCancelled() && bob.view == null);
		assertFalse(Manager.getAllowReward(bob));
		assertEquals(2, Collections.frequency(server.log, "[console] "));
		assertTrue(server.log.contains("[Bob] "));
	}

	@Test
	public void rewardOnceADay() {
		Player carl = server.join("Carl", false);
		Manager.setReward(carl);
		run(new DailyReward(), carl);
		assertNull(carl.view.inventory.getItem(4));
		String id = carl.getUniqueId().toString();
		long claimed = YamlConfiguration.loadConfiguration(Manager.file).getLong(id);
		assertTrue(claimed > 0);
		// Back-dating by exactly 86,400,000 ms makes the elapsed time at least that, meeting the
		// >= bound.
		Manager.cfg.set(id, claimed - 24 * 60 * 60 * 1000L);
		assertTrue(Manager.getAllowReward(carl));
	}

	@Test
	public void joinReminderFollowsTheFlag() {
		// The first join, with the config flag unset, sends no message; the second, after setting
		// it, sends one.
		server.join("Dora", false);
		plugin.cfg.set("", true);
		server.join("Dora", false);
		assertEquals(Arrays.asList("[Dora] "), server.log);
	}

	@Test
	public void updateCheck() throws Exception {
		List<String> logged = new ArrayList<>();
		// ArrayList.add returns true, so the filter returns false: every record is collected and
		// none is printed.
		plugin.getLogger().setFilter(record -> !logged.add(record.getMessage()));
		// Port 0 binds any free port; resource 62806 answers 2.0 and resource 1 answers 1.0.
		HttpServer api = UpdateApi.start("0", "62806=2.0", "1=1.0");
		System.setProperty("spigot.api", "http://127.0.0.1:" + api.getAddress().getPort());
		Updater updater = new Updater(plugin, 62806);
		assertTrue(updater.checkForUpdates());
		String found = "2.0https://www.spigotmc.org/resources/62806";
		assertEquals(found, updater.getNewVersion() + updater.getResourceURL());
		// False here means the plug-in's own version is the text 1.0.
		assertFalse(new Updater(plugin, 1).checkForUpdates());
		plugin.cfg.set("", true);
		// With the flag set, an operator joining makes the plug-in run its own check, which logs
		// version and link.
		server.join("Eve", true);
		assertTrue(logged.contains(found));
		api.stop(0);
		// With the server stopped the connection fails, so checkForUpdates throws IOException.
		try {
			updater.checkForUpdates();
			fail();
		} catch (IOException expected) {
		}
	}
}

// Stand-in for the Minecraft server and its plugin manager, with a console that plays the players.
package org.bukkit;

import com.massivecraft.factions.entity.*;
import com.massivecraft.massivecore.ps.PS;
import java.lang.reflect.*;
import java.nio.file.Path;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();
	public JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enable(Path.of("plugins"));
		new Scanner(System.in).useDelimiter("\\R").forEachRemaining(server::console);
		server.plugin.onDisable();
	}

	public void enable(Path pluginsFolder) throws ReflectiveOperationException {
		FactionColl.get().factions.clear();
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.init(this, description.get("name"), pluginsFolder);
		plugin.onEnable();
	}

	/**
	 * Returns this server itself, whereas Bukkit gives a separate PluginManager.
	 */
	public Server getPluginManager() { return this; }
	/**
	 * Ignores the plugin argument, which Bukkit uses to tie each listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void console(String line) {
		String[] word = line.split(" ");
		try {
			switch (word[0]) {
				case "perm" -> player(word[1]).permissions.add(word[2]);
				case "hand" -> player(word[1]).hand = new ItemStack(Material.valueOf(word[2]), 1, word.length > 3 ? line.split(" ", 4)[3] : null);
				case "give" -> player(word[1]).inventory.merge(Material.valueOf(word[2]), Integer.parseInt(word[3]), Integer::sum);
				case "move" -> player(word[1]).world = World.get(word[2]);
				case "join" -> MPlayer.get(player(word[1])).faction = faction(word[2]);
				case "claim" -> faction(word[1]).claims.add(new PS(word[2], Integer.parseInt(word[3]), Integer.parseInt(word[4])));
				case "relation" -> {
					Faction.Rel relation = Faction.Rel.valueOf(word[3]);
					faction(word[1]).relations.put(faction(word[2]), relation);
					faction(word[2]).relations.put(faction(word[1]), relation);
				}
				case "click" -> {
					Player player = player(word[1]);
					PlayerInteractEvent event = new PlayerInteractEvent(player, word.length > 2 ? Action.valueOf(word[2]) : Action.RIGHT_CLICK_AIR);
					for (Listener listener : listeners) for (Method method : listener.getClass().getMethods())
						if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
					System.out.println(player.name + " compass " + Objects.toString(player.compassTarget, "none") + ", inventory " + player.inventory);
				}
				default -> System.out.println("Unknown line: " + line);
			}
		} catch (Exception e) {
			System.out.println(line + ": " + (e instanceof InvocationTargetException ? e.getCause() : e));
		}
	}

	private Player player(String name) { return players.computeIfAbsent(name, Player::new); }
	private Faction faction(String name) { return FactionColl.get().factions.computeIfAbsent(name, Faction::new); }
}

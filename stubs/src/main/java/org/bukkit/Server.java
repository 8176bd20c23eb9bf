// Stand-in for the Minecraft server and its plugin manager: enables the plugin that plugin.yml
// names, hands it events and reads console lines until the input ends.
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	static { System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s]%5$s%n"); }

	private final List<Listener> listeners = new ArrayList<>();
	public JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enable(Path.of("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) server.console(in.nextLine());
		server.plugin.onDisable();
	}

	public void enable(Path pluginsFolder) throws ReflectiveOperationException {
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.init(this, description.get("name"), pluginsFolder.resolve(description.get("name")));
		plugin.onEnable();
	}

	public Server getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Listener listener : listeners) for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
	}

	public void console(String line) {
		System.out.println("Unknown line: " + line);
	}
}

// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Server server;
	private String name;
	private Path configFile;
	private FileConfiguration config;

	public final void init(Server server, String name, Path pluginsFolder) { this.server = server; this.name = name; configFile = pluginsFolder.resolve(name + "/config.yml"); }
	public Logger getLogger() { return Logger.getLogger(name); }
	public Server getServer() { return server; }
	public void onEnable() {}
	public void onDisable() {}

	public void saveDefaultConfig() {
		try {
			Files.createDirectories(configFile.getParent());
			if (Files.notExists(configFile)) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public FileConfiguration getConfig() {
		try {
			// Reads only the saved file and throws if it is missing, whereas Bukkit falls back to
			// the jar's config.yml as defaults.
			if (config == null) config = new FileConfiguration(new Yaml().load(Files.readString(configFile)));
			return config;
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public record FileConfiguration(Object root) {
		public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
		public String getString(String path) { return Objects.toString(get(path), null); }
		public List<String> getStringList(String path) { return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of(); }

		private Object get(String path) {
			Object value = root;
			for (String key : path.split("\\.")) value = value instanceof Map<?, ?> section ? section.get(key) : null;
			return value;
		}
	}
}

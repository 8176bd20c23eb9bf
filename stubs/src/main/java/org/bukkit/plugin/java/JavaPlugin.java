// Stand-in for Bukkit's JavaPlugin: a plugin's logger, server and config.yml in its data folder.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Server server;
	private String name;
	private Path configFile;
	private FileConfiguration config;

	public final void init(Server server, String name, Path dataFolder) {
		this.server = server;
		this.name = name;
		configFile = dataFolder.resolve("config.yml");
	}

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
			if (config == null) config = new FileConfiguration(new Yaml().load(Files.readString(configFile)));
			return config;
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}

package factions.compass.plugin;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

	static final Path CONFIG = Path.of("src/main/resources/config.yml");

	@Test
	public void enablingSavesAndReadsTheShippedConfig() throws Exception {
		Path plugins = Files.createTempDirectory(Path.of("target"), "plugins");
		Server server = new Server();
		server.enable(plugins);
		Main main = (Main) server.plugin;
		assertEquals(Files.readString(CONFIG), Files.readString(plugins.resolve("FactionsCompass/config.yml")));
		assertEquals(List.of("world"), main.worlds);
		assertEquals(List.of("SafeZone", "WarZone"), main.ignoredFactions);
		assertEquals("true false true Faction Compass true DIAMOND",
				main.useWorlds + " " + main.debugMode + " " + main.useCustomName + " " + main.customName + " " + main.useItemCost + " " + main.itemCost);
	}
}

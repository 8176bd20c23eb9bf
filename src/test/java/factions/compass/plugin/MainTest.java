/*
 * Drives the compass plugin through the stub Server: the constructor enables it on a fresh
 * temporary folder under target, and run grants Steve the use permission and a compass named
 * Faction Compass before playing the given console lines and capturing what they print. JUnit
 * builds a new instance for each test, so each test starts with its own server, plugin and config
 * file. The tests assert on the click lines, which show the compass target and the inventory after
 * each click.
 */
package factions.compass.plugin;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

	final Server server = new Server();

	public MainTest() throws Exception {
		server.enable(Files.createTempDirectory(Path.of("target"), "plugins"));
	}

	// Steve may use the compass; plays the lines and returns what they print.
	String run(String lines) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out));
		("perm Steve factionscompass.use\nhand Steve COMPASS Faction Compass\n" + lines).lines().forEach(server::console);
		System.setOut(console);
		return out.toString();
	}

	@Test
	public void enablingReadsTheShippedConfig() {
		Main main = (Main) server.plugin;
		assertEquals("[[world], true, [SafeZone, WarZone], false, true, Faction Compass, true, DIAMOND]", List.of(main.worlds, main.useWorlds,
				main.ignoredFactions, main.debugMode, main.useCustomName, main.customName, main.useItemCost, main.itemCost).toString());
	}

	@Test
	public void compassPointsAtTheMiddleOfTheClaimForOneItem() {
		// Chunk 3, 4 covers blocks 48 to 63 and 64 to 79, so its middle is 56, 72; two diamonds
		// less a cost of one leave one.
		assertEquals("Steve compass world 56 0 72, inventory {DIAMOND=1}\n", run("give Steve DIAMOND 2\nclaim Red world 3 4\nclick Steve"));
	}

	@Test
	public void eachUnmetConditionChangesNothingAndDebugSaysWhy() {
		((Main) server.plugin).debugMode = true;
		String out = run("""
			claim Red world 3 4
			click Steve
			give Steve DIAMOND 1
			click Steve RIGHT_CLICK_BLOCK
			hand Steve COMPASS Other
			click Steve
			hand Steve COMPASS
			click Steve
			move Steve nether
			click Steve
			hand Alex COMPASS Faction Compass
			click Alex""");
		for (String why : List.of("item cost DIAMOND", "Banned world", "name Other", "name null", "No perm"))
			assertTrue(why, out.contains(why));
		assertFalse(out, out.contains("world 56") || out.contains("=0"));
	}

	@Test
	public void ignoredOwnAlliedLandlessAndOtherWorldFactionsAreNeverTheTarget() {
		String out = run("""
			give Steve DIAMOND 22
			claim SafeZone world 1 1
			join Steve Blue
			claim Blue world 2 2
			claim Green world 3 3
			relation Green Blue ALLY
			join Alex Yellow
			claim Purple world_nether 1 1
			claim Red world 0 0
			""" + "click Steve\n".repeat(20) + "relation Red Blue TRUCE\nclick Steve");
		assertEquals(out, 21, out.split("Steve compass world 8 0 8,").length - 1);
		// 22 diamonds less 20 paid clicks leave 2, and the last click, once Red is only a truce,
		// keeps both that count and the earlier target.
		assertTrue(out, out.endsWith("=2}\nSteve compass world 8 0 8, inventory {DIAMOND=2}\n"));
	}
}

// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.*;

public record World(String getName) {
	private static final Map<String, World> WORLDS = new HashMap<>();

	public static World get(String name) { return WORLDS.computeIfAbsent(name, World::new); }
}

// Stand-in for Bukkit's Location.
package org.bukkit;

public record Location(World world, int x, int y, int z) {
	public World getWorld() { return world; }
	public String toString() { return world.getName() + " " + x + " " + y + " " + z; }
}

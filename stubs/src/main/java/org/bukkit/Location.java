// Stand-in for the Bukkit API.
package org.bukkit;

public record Location(World getWorld, int x, int y, int z) {
	public String toString() { return getWorld.getName() + " " + x + " " + y + " " + z; }
}

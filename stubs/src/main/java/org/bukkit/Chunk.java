// Stand-in for the Bukkit API.
package org.bukkit;

public record Chunk(World world, int x, int z) {
	public Block getBlock(int blockX, int y, int blockZ) { return new Block(new Location(world, x * 16 + blockX, y, z * 16 + blockZ)); }

	/**
	 * Bukkit's Block is a separate interface in org.bukkit.block.
	 */
	public record Block(Location getLocation) {}
}

// Stand-in for Bukkit's Chunk: the 16 by 16 column (x, z) of a world.
package org.bukkit;

public record Chunk(World world, int x, int z) {
	public Block getBlock(int blockX, int y, int blockZ) { return new Block(new Location(world, x * 16 + blockX, y, z * 16 + blockZ)); }

	public record Block(Location getLocation) {}
}

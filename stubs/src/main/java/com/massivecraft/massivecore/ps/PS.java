// Stand-in for MassiveCore's PS: a chunk by world name.
package com.massivecraft.massivecore.ps;

import org.bukkit.Chunk;
import org.bukkit.World;

public record PS(String world, int chunkX, int chunkZ) {
	public Chunk asBukkitChunk() { return new Chunk(World.get(world), chunkX, chunkZ); }
}

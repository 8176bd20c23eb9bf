// Stand-in for MassiveCore.
package com.massivecraft.massivecore.ps;

import org.bukkit.*;

public record PS(String world, int chunkX, int chunkZ) {
	public Chunk asBukkitChunk() { return new Chunk(World.get(world), chunkX, chunkZ); }
}

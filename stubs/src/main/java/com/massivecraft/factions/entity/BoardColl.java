// Stand-in for Factions' BoardColl: the faction that holds each claimed chunk.
package com.massivecraft.factions.entity;

import com.massivecraft.massivecore.ps.PS;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class BoardColl {
	private static final BoardColl INSTANCE = new BoardColl();
	public final Map<PS, Faction> owners = new LinkedHashMap<>();

	public static BoardColl get() { return INSTANCE; }
	public Collection<PS> getChunks(Faction faction) { return owners.keySet().stream().filter(chunk -> owners.get(chunk) == faction).toList(); }
}

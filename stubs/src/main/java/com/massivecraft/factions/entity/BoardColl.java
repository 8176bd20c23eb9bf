// Stand-in for Factions.
package com.massivecraft.factions.entity;

import com.massivecraft.massivecore.ps.PS;
import java.util.*;

public class BoardColl {
	private static final BoardColl INSTANCE = new BoardColl();

	public static BoardColl get() { return INSTANCE; }
	public Collection<PS> getChunks(Faction faction) { return new ArrayList<>(faction.claims); }
}

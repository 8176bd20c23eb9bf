// Stand-in for Factions.
package com.massivecraft.factions.entity;

import java.util.*;

public class FactionColl {
	private static final FactionColl INSTANCE = new FactionColl();
	public final Map<String, Faction> factions = new LinkedHashMap<>();

	public static FactionColl get() { return INSTANCE; }
	public Collection<Faction> getAll() { return factions.values(); }
}

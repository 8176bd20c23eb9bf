// Stand-in for Factions' FactionColl: every faction, by name.
package com.massivecraft.factions.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class FactionColl {
	private static final FactionColl INSTANCE = new FactionColl();
	public final Map<String, Faction> factions = new LinkedHashMap<>();

	public static FactionColl get() { return INSTANCE; }
	public Collection<Faction> getAll() { return factions.values(); }
}

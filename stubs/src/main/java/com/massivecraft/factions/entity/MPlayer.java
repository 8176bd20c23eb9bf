// Stand-in for Factions.
package com.massivecraft.factions.entity;

import java.util.*;

public class MPlayer {
	private static final Map<Object, MPlayer> PLAYERS = new HashMap<>();
	/**
	 * Real MPlayer exposes this through getFaction().
	 */
	public Faction faction;

	public static MPlayer get(Object player) { return PLAYERS.computeIfAbsent(player, key -> new MPlayer()); }
}

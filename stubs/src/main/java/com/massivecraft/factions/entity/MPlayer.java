// Stand-in for Factions' MPlayer: the faction, if any, that a player joined.
package com.massivecraft.factions.entity;

import java.util.HashMap;
import java.util.Map;

public class MPlayer {
	private static final Map<Object, MPlayer> PLAYERS = new HashMap<>();
	public Faction faction;

	public static MPlayer get(Object player) { return PLAYERS.computeIfAbsent(player, key -> new MPlayer()); }
}

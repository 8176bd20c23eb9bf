// Stand-in for Factions' Faction, with the relations that the console set.
package com.massivecraft.factions.entity;

import java.util.HashMap;
import java.util.Map;

public class Faction {
	public final String name;
	public final Map<Faction, Rel> relations = new HashMap<>();

	public Faction(String name) { this.name = name; }
	public String getName() { return name; }

	public Rel getRelationTo(MPlayer player) {
		if (player.faction == this) return Rel.MEMBER;
		return player.faction == null ? Rel.NEUTRAL : relations.getOrDefault(player.faction, Rel.NEUTRAL);
	}

	public enum Rel {
		ENEMY, NEUTRAL, TRUCE, ALLY, MEMBER;

		public int getValue() { return ordinal() * 10 + 10; }
	}
}

// Stand-in for Factions.
package com.massivecraft.factions.entity;

import com.massivecraft.massivecore.ps.PS;
import java.util.*;

public class Faction {
	public final String name;
	public final List<PS> claims = new ArrayList<>();
	public final Map<Faction, Rel> relations = new HashMap<>();

	public Faction(String name) { this.name = name; }
	public String getName() { return name; }

	public Rel getRelationTo(MPlayer player) { return player.faction == this ? Rel.MEMBER : relations.getOrDefault(player.faction, Rel.NEUTRAL); }

	/**
	 * Real Factions defines Rel as a top-level enum.
	 */
	public enum Rel {
		ENEMY, NEUTRAL, TRUCE, ALLY, MEMBER;

		public int getValue() { return ordinal() * 10 + 10; }
	}
}

// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public class Player {
	public final String name;
	public final Set<String> permissions = new HashSet<>();
	public final Inventory inventory = new Inventory();
	public World world = World.get("world");
	public ItemStack hand = new ItemStack(Material.AIR);
	public Location compassTarget;

	public Player(String name) { this.name = name; }
	public boolean hasPermission(String node) { return permissions.contains(node); }
	public World getWorld() { return world; }
	/**
	 * Always the origin of the player's world, unlike Bukkit, which gives where the player stands.
	 */
	public Location getLocation() { return new Location(world, 0, 0, 0); }
	public ItemStack getItemInHand() { return hand; }
	public Inventory getInventory() { return inventory; }
	public void setCompassTarget(Location target) { compassTarget = target; }
	public void sendMessage(String message) { System.out.println(name + ": " + message); }

	public static class Inventory extends HashMap<Material, Integer> {
		public boolean containsAtLeast(ItemStack item, int amount) { return getOrDefault(item.getType(), 0) >= amount; }
		public void removeItem(ItemStack... items) { for (ItemStack item : items) computeIfPresent(item.getType(), (type, count) -> Math.max(0, count - item.amount())); }
	}
}

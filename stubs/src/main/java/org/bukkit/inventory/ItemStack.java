// Stand-in for Bukkit's ItemStack: an amount of one Material, with a display name or null.
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material type, int amount, String name) {
	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this(type, amount, null); }
	public Material getType() { return type; }
	public ItemMeta getItemMeta() { return new ItemMeta(name); }

	public record ItemMeta(String getDisplayName) {}
}

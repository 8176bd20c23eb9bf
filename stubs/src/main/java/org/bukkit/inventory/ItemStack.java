// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material getType, int amount, String name) {
	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this(type, amount, null); }
	/**
	 * Never null, even for AIR, unlike Bukkit.
	 */
	public ItemMeta getItemMeta() { return new ItemMeta(name); }

	public record ItemMeta(String getDisplayName) {}
}

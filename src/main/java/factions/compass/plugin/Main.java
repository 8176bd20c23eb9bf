package factions.compass.plugin;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.FactionColl;
import com.massivecraft.factions.entity.MPlayer;
import com.massivecraft.massivecore.ps.PS;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin implements Listener {

	public List<String> worlds = new ArrayList<String>();
	public List<String> ignoredFactions = new ArrayList<String>();
	public boolean useWorlds = true;
	public boolean debugMode = false;
	public boolean useCustomName = true;
	public boolean useItemCost = true;
	public String itemCost = "";
	public String customName = "";

	public void onEnable() {

		getLogger().info(" enabled");
		getServer().getPluginManager().registerEvents(this, this);

		saveDefaultConfig();

		// Config is read once at enable. saveDefaultConfig runs first so the keys exist on first
		// start.
		worlds = getConfig().getStringList("worlds.enabled");
		useWorlds = getConfig().getBoolean("worlds.list");
		ignoredFactions = getConfig().getStringList("ignored-factions");
		debugMode = getConfig().getBoolean("debug");
		useCustomName = getConfig().getBoolean("custom-compass.enabled");
		customName = getConfig().getString("custom-compass.name");
		useItemCost = getConfig().getBoolean("item-cost.enabled");
		itemCost = getConfig().getString("item-cost.item");

	}
	
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {

		// Only right-clicks in the air trigger this. Clicks on blocks are ignored.
		if (e.getAction() == Action.RIGHT_CLICK_AIR) {

			// Player right clicks
			if (e.getPlayer().getItemInHand().getType() == Material.COMPASS) {

				// Player is holding compass
				// Time to check player conditions 
				
				if(playerCanUse(e.getPlayer())) {
					
					onUse(e.getPlayer());
					
				} else {
					
					// Player does not meet conditions
					
					debug("Player can't use", e.getPlayer());
					
				}
				
			}

		}

	}
	
	public void onUse(Player p) {

		// Initialize list && faction
		List<Faction> l = new ArrayList<Faction>(FactionColl.get().getAll());
		// The loop ends in one of two states: the list is empty, or f passed the check. An
		// accepted faction is never removed, so the later non-empty test means f is usable.
		boolean keepChecking = true;
		Faction f = null;

		// Find a faction that is applicable
		while (keepChecking) {

			// If list is empty, that means there are no applicable factions
			if (l.isEmpty()) {
				
				keepChecking = false;
				debug("list is empty", p);

				// If not empty
			} else {

				int size = l.size();
				Random rand = new Random();
				// nextInt(size) returns 0 to size-1, for example 0, 1 or 2 when size is 3. Size is
				// above zero here because the empty case is handled first.
				int value = rand.nextInt(size);
				f = l.get(value);

				// Faction is applicable
				if (factionIsApplicable(f, p)) {

					keepChecking = false;

				} else {
					
					// Faction is not applicable

					// Remove faction
					l.remove(f);
					// Each rejected faction is removed, so every faction is drawn at most once and
					// the loop stops after at most one pass per faction.
					debug(f.getName() + " not applicable", p);

				}

			}

		}
		
		// If list is not empty
		if (!l.isEmpty()) {

			// New list of the faction's claims
			List<PS> chunks = new ArrayList<PS>(BoardColl.get().getChunks(f));

			// Init random
			Random rand = new Random();

			// Get random int value between 0 and list size
			int value = rand.nextInt(chunks.size());

			// Init chunk
			PS chunk = chunks.get(value);

			// Make sure chunk meets conditions, else loop again
			while (!chunkIsApplicable(chunk, p)) {

				// The rejected chunk is dropped before the next draw, so the same chunk is never
				// tried twice.
				chunks.remove(chunk);
				value = rand.nextInt(chunks.size());
				chunk = chunks.get(value);

			}
			
			// Here we take the item
			if(useItemCost) { p.getInventory().removeItem(new ItemStack(Material.valueOf(itemCost)));}
			
			// Here we set the compass target
			p.setCompassTarget(chunk.asBukkitChunk().getBlock(8, 0, 8).getLocation());
			debug("Found chunk from " + f.getName(), p);

			// If list is empty
		} else {
			
			debug("List is empty", p);

		}

	}
	
	// Check if faction is valid
	public boolean factionIsApplicable(Faction f, Player p) {

		MPlayer m = MPlayer.get(p);
		
		// Check against ignored factions
		if (ignoredFactions.contains(f.getName())) {
			
			debug(f.getName() + " is on the ignored list", p);
			return false;

		// Check relation
		} else if (f.getRelationTo(m).getValue() >= 30) {
			
			debug("Relation to " + f.getName() + " is too high", p);
			return false;
			
		// Check land in the player's world
		} else if (BoardColl.get().getChunks(f).stream().noneMatch(c -> chunkIsApplicable(c, p))) {
			
			debug("No land in this world for " + f.getName(), p);
			return false;
			
		}
		
		return true;

	}
	
	// Check if chunk is valid
	public boolean chunkIsApplicable(PS ps, Player p) {

		// Chunk-relative coordinates run from 0 to 15, so block (8, 0, 8) sits near the middle
		// column of the chunk.
		Location claimlocation = ps.asBukkitChunk().getBlock(8, 0, 8).getLocation();
		Location playerlocation = p.getLocation();

		// Claims in any world other than the player's are rejected.
		if (claimlocation.getWorld() != playerlocation.getWorld()) {
			
			debug("Chunk not applicable", p);
			return false;

		}
		
		return true;

	}
	
	// Check for player requirements
	public boolean playerCanUse(Player p) {
		
		// Check permission
		if (!p.hasPermission("factionscompass.use")) {

			debug("No permission", p);
			return false;

		}

		// Check world restrictions
		if (useWorlds) {

			// World names must match exactly, since List.contains is case-sensitive.
			if (!worlds.contains(p.getWorld().getName())) {
				
				debug("Banned world " + p.getWorld().toString(), p);
				return false;
				
			}

		}

		// Check custom name
		if (useCustomName) {
			
			if(p.getItemInHand() == null || p.getItemInHand().getItemMeta() == null || p.getItemInHand().getItemMeta().getDisplayName() == null) {
				
				debug("Incorrect item name " + p.getItemInHand().getItemMeta().getDisplayName(), p);
				return false;
				
			} else {
				
				if(!p.getItemInHand().getItemMeta().getDisplayName().equals(customName)) {
					
					debug("Incorrect item name " + p.getItemInHand().getItemMeta().getDisplayName(), p);
					return false;
					
				}
				
			}
			
		}

		// Check for item requirements
		if (useItemCost) {
			
			// itemCost must match a Material constant name exactly, or valueOf throws
			// IllegalArgumentException.
			ItemStack item = new ItemStack(Material.valueOf(itemCost), 1);
			
			if(!p.getInventory().containsAtLeast(item, 1)) {
				
				debug("Doesn't have required item cost " + item.getType(), p);
				return false;
				
			}
			
		}
		
		return true;

	}
	
	// Debug
	public void debug(String s, Player p) {
		
		if(debugMode) { p.sendMessage("[Debug] " + s);}
		
	}

	public void onDisable() {

		getLogger().info(" disabled");

	}

}

/*
 * Cancels placing a tripwire hook whose lore contains "key", so spawned keys stay items and are
 * never placed as blocks.
 */
package me.zaldeno.keys;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.meta.ItemMeta;

public class onPlace implements Listener{
	
	@EventHandler 
	public void blockplace(BlockPlaceEvent e){
		String prefix = ChatColor.WHITE + "[" + ChatColor.GOLD + "Keys" + ChatColor.WHITE + "] ";
		Player player = e.getPlayer();
		Block placed = e.getBlockPlaced();
		ItemMeta meta = player.getItemInHand().getItemMeta();
		// The lore list is matched through its string form, which catches the word "key" that ends
		// a spawned key's lore. The match is case-sensitive and applies to any hook with that text
		// in its lore.
		if(placed.getType() == Material.TRIPWIRE_HOOK && meta.hasLore() && meta.getLore().toString().contains("key")){
			e.setCancelled(true);
			player.sendMessage(prefix + ChatColor.DARK_RED + "Can you build something with keys? I dont think so.");
		}
	}
}

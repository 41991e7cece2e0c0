/*
 * Stops players from breaking a lock sign they don't own, and from breaking a wooden door whose
 * lock sign sits two blocks below the door's lower half. Both handlers see every block break. A
 * sign counts as a lock sign when its first line reads [keys] in any case. Ownership is the player
 * name that the sign-change listener wrote on the third line.
 */
package me.zaldeno.keys;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class onBreak implements Listener{
	
	@EventHandler
	public void onSignBreak(BlockBreakEvent e){
		Player player = e.getPlayer();
		Block clicked = e.getBlock();
		String prefix = ChatColor.WHITE + "[" + ChatColor.GOLD + "Keys" + ChatColor.WHITE + "] ";
		if(clicked.getType() == Material.SIGN_POST || clicked.getType() == Material.WALL_SIGN){
			Sign sign = (Sign) clicked.getState();
			if(sign.getLine(0).equalsIgnoreCase("[keys]")){
				// The owner's break is allowed and only a message is sent, so removing the sign
				// removes the lock.
				if(sign.getLine(2).equalsIgnoreCase(player.getName())){
					player.sendMessage(prefix + ChatColor.DARK_PURPLE + "This door is no longer protected with a lock!");
				}else{
					e.setCancelled(true);
					player.sendMessage(prefix + ChatColor.DARK_RED + "You aren't allowed to destroy the sign of this door!");
				}
			}else{
				return;
			}
		}else{
			return;
		}
	}
	
	@EventHandler
	public void onDoorBreak(BlockBreakEvent e){
		Player player = e.getPlayer();
		Block clicked = e.getBlock();
		String prefix = ChatColor.WHITE + "[" + ChatColor.GOLD + "Keys" + ChatColor.WHITE + "] ";
		// Use the lower half of the door
		if(clicked.getRelative(BlockFace.DOWN).getType() == Material.WOODEN_DOOR){
			clicked = clicked.getRelative(BlockFace.DOWN);
		}
		if(clicked.getType() == Material.WOODEN_DOOR){
			// Two blocks below the lower half is one block under the block the door stands on.
			Block signBlock = clicked.getRelative(0, -2, 0);
			if(signBlock.getType() != Material.SIGN_POST && signBlock.getType() != Material.WALL_SIGN){
				return;
			}
			Sign sign = (Sign) signBlock.getState();
			if(sign.getLine(0).equalsIgnoreCase("[keys]")){
				player.sendMessage(prefix + ChatColor.DARK_RED + "This door is protected with a lock!");
				// Any lock sign blocks the door's break, even for its owner, who has to remove the
				// sign first.
				e.setCancelled(true);
			}
		}
	}
}

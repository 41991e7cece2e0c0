/*
 * Enforces door locks on right clicks and toggles them on left clicks. A right click is cancelled
 * when the lock sign two blocks below the door's lower half reads [keys] and shows the red
 * [LOCKED] marker on its fourth line. A left click on a wooden door with a tripwire hook checks
 * the hook's name and lore against the sign's room and owner lines. On a match it flips the fourth
 * line between the green and red markers. These markers must match, code for code, the ones the
 * sign-change listener writes.
 */
package me.zaldeno.keys;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class onInteract implements Listener{
	
	
	@EventHandler
	public void onLockedDoorOpen(PlayerInteractEvent e){
		String prefix = ChatColor.WHITE + "[" + ChatColor.GOLD + "Keys" + ChatColor.WHITE + "] ";
		Block clicked = e.getClickedBlock();
		Player player = e.getPlayer();
		Action action = e.getAction();
		// Unlike onKeyUse, this branch does not check that the clicked block is a door. Any
		// right-clicked block with a locked sign two blocks below it, or two blocks below the door
		// under it, is refused.
		if(action == Action.RIGHT_CLICK_BLOCK){
			if(clicked.getRelative(BlockFace.DOWN).getType() == Material.WOODEN_DOOR){
				clicked = clicked.getRelative(BlockFace.DOWN);
			}
			Block signBlock = clicked.getRelative(0, -2, 0);
			if(signBlock.getType() != Material.SIGN_POST && signBlock.getType() != Material.WALL_SIGN){
				return;
			}
			Sign sign = (Sign) signBlock.getState();
			// The header test ignores case, but the marker must carry its exact color code. A
			// fourth line with any other text leaves the block open to right clicks.
			if(sign.getLine(0).equalsIgnoreCase("[keys]") && sign.getLine(3).equalsIgnoreCase("§4[LOCKED]")){
				e.setCancelled(true);
				player.sendMessage(prefix + ChatColor.DARK_PURPLE + "This door is locked! You need a key to unlock this door!");
			}
		}
	}
	
	@EventHandler
	public void onKeyUse(PlayerInteractEvent e){
		Block clicked = e.getClickedBlock();
		Player player = e.getPlayer();
		ItemStack hand = player.getItemInHand();
		ItemMeta meta = hand.getItemMeta();
		Action action = e.getAction();
		String prefix = ChatColor.WHITE + "[" + ChatColor.GOLD + "Keys" + ChatColor.WHITE + "] ";
		if(action == Action.LEFT_CLICK_BLOCK){
			if(clicked != null && clicked.getType() == Material.WOODEN_DOOR){
				if(hand != null && hand.getType() == Material.TRIPWIRE_HOOK){
					if(clicked.getRelative(BlockFace.DOWN).getType() == Material.WOODEN_DOOR){
						clicked = clicked.getRelative(BlockFace.DOWN);
					}
					Block signBlock = clicked.getRelative(0, -2, 0);
					if(signBlock.getType() == Material.SIGN_POST || signBlock.getType() == Material.WALL_SIGN){
						Sign sign = (Sign) signBlock.getState();
						if(sign.getLine(0).equalsIgnoreCase("[keys]")){
							// The key must carry the room name and the owner's name
							if(meta.hasDisplayName() && meta.getDisplayName().equals(ChatColor.DARK_AQUA + sign.getLine(1) + ChatColor.DARK_RED + " Key")){
								// The lore holds the name of whoever spawned the key. So only a
								// key made by the sign's owner fits, and another player's key for
								// the same room is refused.
								if(meta.hasLore() && meta.getLore().contains(ChatColor.GOLD + sign.getLine(2) + "'s " + ChatColor.DARK_PURPLE + "key")){
									// Only the exact green marker counts as unlocked. Any other
									// fourth line, including the red marker, is switched to
									// unlocked.
									if(sign.getLine(3).equalsIgnoreCase("§2[UNLOCKED]")){
										sign.setLine(3, "§4[LOCKED]");
										// A BlockState is a snapshot, so the changed line reaches
										// the world only once update() writes it back.
										sign.update();
										player.sendMessage(prefix + ChatColor.DARK_RED + "This door is locked now!");
										player.playSound(player.getLocation(), Sound.ITEM_BREAK, 99999, 2);
										// Cancelling the left click stops the key from also
										// hitting the door.
										e.setCancelled(true);
									}else{
										sign.setLine(3, "§2[UNLOCKED]");
										sign.update();
										player.sendMessage(prefix + ChatColor.DARK_GREEN + "This door is unlocked now!");
										player.playSound(player.getLocation(), Sound.ITEM_BREAK, 99999, 2);
										e.setCancelled(true);
									}
									if(sign.getLine(3).equalsIgnoreCase("§4[LOCKED]")){
										e.setCancelled(true);
									}
								}else{
									player.sendMessage(prefix + ChatColor.DARK_RED + "This key doesn't fit on this door!");
									e.setCancelled(true);
								}
							}else{
								player.sendMessage(prefix + ChatColor.DARK_RED + "This key doesn't fit on this door!");
								e.setCancelled(true);
							}
						}else{
							return;
						}
					}else{
						return;
					}
			
				}else{
					return;
				}
			}else{
				return;
			}
		}
	}
}

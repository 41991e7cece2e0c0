/*
 * Turns a newly written sign headed [keys] into a lock sign. A blank room line is rejected;
 * otherwise the writer's name goes on the third line and the green unlocked marker on the fourth,
 * replacing whatever was typed there.
 */
package me.zaldeno.keys;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class onSignchange implements Listener{
	@EventHandler
	public void onsignchange(SignChangeEvent e){
		Player player = e.getPlayer();
		String prefix = ChatColor.WHITE + "[" + ChatColor.GOLD + "Keys" + ChatColor.WHITE + "] ";
		if(e.getLine(0).equalsIgnoreCase("[keys]")){
			if(e.getLine(1).length() == 0){
				player.sendMessage(prefix + ChatColor.DARK_GRAY + "Make sure the second line is the name of the room you wanna lock!");
				e.setCancelled(true);
			}else{
				// The owner name written here is what key lore and the sign-break check compare
				// against.
				e.setLine(2, player.getName());
				e.setLine(3, "§2[UNLOCKED]");
				player.sendMessage(prefix + ChatColor.DARK_PURPLE + "The door above the sign is now protected with a lock!");
			}
		}
	}
}

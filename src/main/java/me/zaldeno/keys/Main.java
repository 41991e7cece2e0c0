/*
 * Enables the plugin by registering the four listeners that guard sign-locked doors, and handles
 * the keys command. Its getkey subcommand gives the player a named tripwire hook. The hook's
 * display name and lore hold the room name and the player's name in exact color-coded forms. The
 * interact listener later compares those forms with a sign's second and third lines, so the two
 * formats must change together.
 */
package me.zaldeno.keys;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{


	public void onEnable(){
		getServer().getPluginManager().registerEvents(new onInteract(), this);
		getServer().getPluginManager().registerEvents(new onBreak(), this);
		getServer().getPluginManager().registerEvents(new onSignchange(), this);
		getServer().getPluginManager().registerEvents(new onPlace(), this);
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String prefix = ChatColor.WHITE + "[" + ChatColor.GOLD + "Keys" + ChatColor.WHITE + "] ";
		if(!(sender instanceof Player)){
			return false;
		}
		Player player = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("keys")){
			// Help text is sent only for zero arguments and only to holders of keys.menu. Other
			// argument counts fall through to the getkey check.
			if(args.length == 0 && player.hasPermission("keys.menu")){
				player.sendMessage(ChatColor.GOLD + "||     KEYS     ||");
				player.sendMessage(ChatColor.GOLD + "/keys getkey <keyname>" + ChatColor.WHITE + ": " + ChatColor.DARK_RED + "Get a key for an specific door!");
			}
			if(args.length == 2 && args[0].equalsIgnoreCase("getkey")){
				if(player.hasPermission("keys.getkey")){
					ItemStack is = new ItemStack(Material.TRIPWIRE_HOOK, 1);
					ItemMeta im = is.getItemMeta();
					// Example: /keys getkey Kitchen gives a hook named Kitchen in aqua followed by
					// " Key" in red.
					im.setDisplayName(ChatColor.DARK_AQUA + args[1] + ChatColor.DARK_RED + " Key");
					ArrayList<String> Lore = new ArrayList<String>();
					Lore.add(ChatColor.GOLD + player.getName() + "'s " + ChatColor.DARK_PURPLE + "key");
					im.setLore(Lore);
					is.setItemMeta(im);
					player.getInventory().addItem(is);
					player.sendMessage(prefix + ChatColor.DARK_PURPLE + "you spawned a key!");
				}else{
					player.sendMessage(prefix + "You dont have permission to spawn a key!");
				}
			}
		}
		// Every path returns false, including after a key has been given.
		return false;

	}
}

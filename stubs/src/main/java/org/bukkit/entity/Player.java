// Bukkit server stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender{
	private final String name;
	private final List<String> permissions;
	private final List<String> messages = new ArrayList<String>();
	private final PlayerInventory inventory = new PlayerInventory();
	private ItemStack itemInHand = new ItemStack(Material.AIR, 0);

	public Player(String name, String... permissions){
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName(){
		return name;
	}

	public void sendMessage(String message){
		messages.add(message);
	}

	public List<String> getMessages(){
		return messages;
	}

	/**
	 * Only names given to the constructor count; Bukkit also applies defaults and operator status.
	 */
	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}

	public ItemStack getItemInHand(){
		return itemInHand;
	}

	public void setItemInHand(ItemStack item){
		itemInHand = item;
	}

	public PlayerInventory getInventory(){
		return inventory;
	}

	public Location getLocation(){
		return new Location();
	}

	/**
	 * Plays nothing.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch){
	}
}

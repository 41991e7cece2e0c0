// Bukkit server stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory{
	private final List<ItemStack> items = new ArrayList<ItemStack>();

	public void addItem(ItemStack item){
		items.add(item);
	}

	/**
	 * Unfilled slots throw; Bukkit returns null.
	 */
	public ItemStack getItem(int index){
		return items.get(index);
	}
}

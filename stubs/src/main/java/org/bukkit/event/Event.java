// Bukkit server stand-in.
package org.bukkit.event;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's Event, holds player, block, cancel flag.
 */
public abstract class Event{
	private final Player player;
	protected final Block block;
	private boolean cancelled;

	protected Event(Player player, Block block){
		this.player = player;
		this.block = block;
	}

	public Player getPlayer(){
		return player;
	}

	public boolean isCancelled(){
		return cancelled;
	}

	public void setCancelled(boolean cancel){
		cancelled = cancel;
	}
}

// Bukkit server stand-in.
package org.bukkit.block;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;

public class Block{
	private final Map<List<Integer>, Block> world;
	private final int x, y, z;
	private Material type = Material.AIR;
	final String[] lines = {"", "", "", ""};

	public Block(Map<List<Integer>, Block> world, int x, int y, int z){
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		world.put(Arrays.asList(x, y, z), this);
	}

	public Material getType(){
		return type;
	}

	public void setType(Material type){
		this.type = type;
	}

	public Block getRelative(int modX, int modY, int modZ){
		Block block = world.get(Arrays.asList(x + modX, y + modY, z + modZ));
		return block != null ? block : new Block(world, x + modX, y + modY, z + modZ);
	}

	public Block getRelative(BlockFace face){
		return getRelative(0, face.modY, 0);
	}

	/**
	 * Always returns a Sign, whatever the type; Bukkit returns a matching BlockState.
	 */
	public Sign getState(){
		return new Sign(this);
	}
}

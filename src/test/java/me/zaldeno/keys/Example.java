/*
 * Drives the plugin through the stub server: it loads the plugin named in plugin.yml, writes a
 * Kitchen sign under a door, has Steve fetch a key by command and click the door, and has Alex
 * click and break it. It then prints each player's received messages and the four sign lines.
 * KeysTest reuses signUnderDoor and writeSign to build the same scene.
 */
package me.zaldeno.keys;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;

// Steve locks the kitchen door with his key; Alex, who has none, is kept out.
public class Example{
	public static void main(String[] args) throws Exception{
		Server server = new Server();
		Block signBlock = signUnderDoor();
		// Two blocks up is the door's lower half; getRelative returns the block already stored in
		// the shared world map.
		Block door = signBlock.getRelative(0, 2, 0);
		Player steve = new Player("Steve", "keys.menu", "keys.getkey");
		Player alex = new Player("Alex");
		writeSign(server, steve, signBlock, "[keys]", "Kitchen", "", "");
		server.dispatchCommand(steve, "keys getkey Kitchen");
		// The stub player starts with an empty inventory, so slot 0 holds the first item the
		// command added.
		steve.setItemInHand(steve.getInventory().getItem(0));
		server.getPluginManager().callEvent(new PlayerInteractEvent(steve, Action.LEFT_CLICK_BLOCK, door));
		server.getPluginManager().callEvent(new PlayerInteractEvent(alex, Action.RIGHT_CLICK_BLOCK, door));
		server.getPluginManager().callEvent(new BlockBreakEvent(door, alex));
		for(Player player : new Player[]{steve, alex}){
			for(String message : player.getMessages()){
				System.out.println(player.getName() + ": " + message);
			}
		}
		Sign sign = signBlock.getState();
		System.out.println("Sign: " + sign.getLine(0) + " | " + sign.getLine(1) + " | " + sign.getLine(2) + " | " + sign.getLine(3));
	}

	// A sign post two blocks below a wooden door.
	static Block signUnderDoor(){
		Block signBlock = new Block(new HashMap<>(), 0, 64, 0);
		signBlock.setType(Material.SIGN_POST);
		signBlock.getRelative(0, 2, 0).setType(Material.WOODEN_DOOR);
		signBlock.getRelative(0, 3, 0).setType(Material.WOODEN_DOOR);
		return signBlock;
	}

	// As a server does: the sign gets the event's lines unless it was cancelled.
	static void writeSign(Server server, Player player, Block block, String... lines) throws Exception{
		SignChangeEvent event = new SignChangeEvent(block, player, lines);
		server.getPluginManager().callEvent(event);
		if(!event.isCancelled()){
			Sign sign = block.getState();
			// Copying all four lines back lets edits a listener made through setLine reach the
			// stored sign.
			for(int i = 0; i < 4; i++){
				sign.setLine(i, event.getLine(i));
			}
			sign.update();
		}
	}
}

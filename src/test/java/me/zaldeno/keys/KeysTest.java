/*
 * Checks the plugin through the stub server, one scenario per test: the keys command and its
 * permissions, the lines written on a keys sign, locking and unlocking with matching and
 * non-matching keys, who may break the sign or door, and refusing to place a key. Small helpers
 * fire events and read back cancellation, sign lines and the last chat message.
 */
package me.zaldeno.keys;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class KeysTest{
	private static final String PREFIX = "§f[§6Keys§f] ";
	private final Player steve = new Player("Steve");
	private final Player alex = new Player("Alex");
	private final Block signBlock = Example.signUnderDoor();
	private final Block door = signBlock.getRelative(0, 2, 0);
	private final Server server;

	/**
	 * JUnit builds a new instance per test method, so each test starts with a new server and a
	 * Kitchen sign just written by Steve, who owns it.
	 */
	public KeysTest() throws Exception{
		server = new Server();
		Example.writeSign(server, steve, signBlock, "[keys]", "Kitchen", "", "");
	}

	/**
	 * Uses a throwaway player named after the owner and holding only keys.getkey, so the key
	 * records that name; returns the first item the command added.
	 */
	private ItemStack key(String owner, String room){
		Player player = new Player(owner, "keys.getkey");
		server.dispatchCommand(player, "keys getkey " + room);
		return player.getInventory().getItem(0);
	}

	private boolean cancelled(Event event) throws Exception{
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	private boolean click(Player player, Action action, Block block) throws Exception{
		return cancelled(new PlayerInteractEvent(player, action, block));
	}

	private String line(int index){
		return signBlock.getState().getLine(index);
	}

	private static String last(Player player){
		return player.getMessages().get(player.getMessages().size() - 1);
	}

	@Test
	public void commandShowsMenuAndGivesKeyOnlyWithPermission(){
		// Alex holds keys.menu but not keys.getkey, so the menu lines appear and the getkey
		// command is refused.
		Player player = new Player("Alex", "keys.menu");
		server.dispatchCommand(player, "keys");
		server.dispatchCommand(player, "keys getkey Kitchen");
		assertEquals(Arrays.asList("§6||     KEYS     ||", "§6/keys getkey <keyname>§f: §4Get a key for an specific door!",
				PREFIX + "You dont have permission to spawn a key!"), player.getMessages());
		ItemStack key = key("Steve", "Kitchen");
		assertEquals(Material.TRIPWIRE_HOOK, key.getType());
		assertEquals("§3Kitchen§4 Key", key.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("§6Steve's §5key"), key.getItemMeta().getLore());
		assertFalse(server.dispatchCommand(new CommandSender(){}, "keys"));
	}

	@Test
	public void signGetsOwnerAndNeedsRoomName() throws Exception{
		assertEquals("Steve", line(2));
		assertEquals("§2[UNLOCKED]", line(3));
		// Five blocks east is an untouched air block; a keys sign with an empty room line is
		// expected to be cancelled, so writeSign leaves its first line empty.
		Block other = signBlock.getRelative(5, 0, 0);
		Example.writeSign(server, alex, other, "[keys]", "", "", "");
		assertEquals(PREFIX + "§8Make sure the second line is the name of the room you wanna lock!", last(alex));
		assertEquals("", other.getState().getLine(0));
	}

	@Test
	public void onlyMatchingKeyLocksAndUnlocksAndLockedDoorStaysShut() throws Exception{
		Block upper = door.getRelative(0, 1, 0);
		steve.setItemInHand(key("Steve", "Kitchen"));
		assertTrue(click(steve, Action.LEFT_CLICK_BLOCK, upper));
		assertEquals("§4[LOCKED]", line(3));
		assertTrue(click(alex, Action.RIGHT_CLICK_BLOCK, upper));
		assertEquals(PREFIX + "§5This door is locked! You need a key to unlock this door!", last(alex));
		click(steve, Action.LEFT_CLICK_BLOCK, door);
		assertEquals(PREFIX + "§2This door is unlocked now!", last(steve));
		assertFalse(click(alex, Action.RIGHT_CLICK_BLOCK, door));
		// A key for another room and a Kitchen key owned by Alex are both rejected, and the sign
		// stays unlocked after each.
		for(ItemStack key : new ItemStack[]{key("Steve", "Cellar"), key("Alex", "Kitchen")}){
			steve.setItemInHand(key);
			click(steve, Action.LEFT_CLICK_BLOCK, door);
			assertEquals(PREFIX + "§4This key doesn't fit on this door!", last(steve));
			assertEquals("§2[UNLOCKED]", line(3));
		}
	}

	@Test
	public void onlyOwnerBreaksSignAndDoorStays() throws Exception{
		assertTrue(cancelled(new BlockBreakEvent(signBlock, alex)));
		// Breaking the door is refused even for the owner.
		assertTrue(cancelled(new BlockBreakEvent(door.getRelative(0, 1, 0), steve)));
		assertFalse(cancelled(new BlockBreakEvent(signBlock, steve)));
		assertEquals(PREFIX + "§5This door is no longer protected with a lock!", last(steve));
	}

	@Test
	public void keysCannotBePlaced() throws Exception{
		Block hook = signBlock.getRelative(1, 0, 0);
		hook.setType(Material.TRIPWIRE_HOOK);
		steve.setItemInHand(new ItemStack(Material.TRIPWIRE_HOOK, 1));
		// A plain tripwire hook carries no display name or lore, so placing it is allowed; only
		// the key is blocked.
		assertFalse(cancelled(new BlockPlaceEvent(hook, steve)));
		steve.setItemInHand(key("Steve", "Kitchen"));
		assertTrue(cancelled(new BlockPlaceEvent(hook, steve)));
	}
}

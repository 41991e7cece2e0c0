// Bukkit server stand-in.
package org.bukkit;

public enum ChatColor{
	/**
	 * Holds only seven of Bukkit's chat colors.
	 */
	DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), DARK_GRAY('8'), WHITE('f');

	private final char code;

	ChatColor(char code){
		this.code = code;
	}

	public String toString(){
		return "§" + code;
	}
}

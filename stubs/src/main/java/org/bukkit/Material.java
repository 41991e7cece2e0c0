// Bukkit server stand-in.
package org.bukkit;

public enum Material{
	AIR, SIGN_POST, WALL_SIGN, WOODEN_DOOR, TRIPWIRE_HOOK
}

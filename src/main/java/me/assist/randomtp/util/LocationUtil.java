package me.assist.randomtp.util;

import org.bukkit.Location;

public class LocationUtil {

	/**
	 * Gives the world's name and the coordinates, separated by commas. With block, the block
	 * coordinates only; otherwise x, y, z, yaw and pitch exactly, so the location can be rebuilt.
	 */
	public static String locationToString(Location l, boolean block) {
		if (block) {
			return l.getWorld().getName() + "," + (int) Math.floor(l.getX()) + "," + (int) Math.floor(l.getY()) + "," + (int) Math.floor(l.getZ());
		}
		return l.getWorld().getName() + "," + l.getX() + "," + l.getY() + "," + l.getZ() + "," + l.getYaw() + "," + l.getPitch();
	}

}

package me.assist.randomtp.util;

import org.bukkit.Bukkit;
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

	/**
	 * Reverses locationToString(l, false).
	 */
	public static Location stringToLocation(String s) {
		String[] parts = s.split(",");
		return new Location(Bukkit.getWorld(parts[0]), Double.parseDouble(parts[1]), Double.parseDouble(parts[2]), Double.parseDouble(parts[3]), Float.parseFloat(parts[4]), Float.parseFloat(parts[5]));
	}

}

// Stand-in for the server API's Player: an operator has every permission, any other player none.
// Messages and teleports are printed on standard output.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final boolean op;
	private Location location;

	public Player(boolean op, Location location) {
		this.op = op;
		this.location = location;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(message);
	}

	@Override
	public boolean hasPermission(String name) {
		return op;
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location l) {
		location = l;
		System.out.println("Player teleported to " + l.getWorld().getName() + " " + l.getX() + " " + l.getY() + " " + l.getZ());
	}
}

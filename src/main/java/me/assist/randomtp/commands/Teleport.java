/*
 * Handles teleport: after permission and argument checks it picks one of the named channel's
 * stored locations, at random with equal odds when there are several, and moves the player there.
 */
package me.assist.randomtp.commands;

import java.util.List;
import java.util.Random;

import me.assist.randomtp.RandomTP;
import me.assist.randomtp.channel.Channel;
import me.assist.randomtp.channel.ChannelManager;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Teleport implements SubCommand {

	@Override
	public boolean execute(Player player, String[] args, RandomTP plugin) {
		if (!player.hasPermission(permission())) {
			return true;
		}
		if (args.length < 1) {
			player.sendMessage("Usage: /randomtp teleport <channel>");
			return true;
		}
		String channelName = args[0];
		Channel channel = ChannelManager.getInstance()
				.getChannel(channelName);
		if (channel == null) {
			player.sendMessage(ChatColor.RED + "The channel "
					+ ChatColor.DARK_RED + channelName + ChatColor.RED
					+ " doesn't exist.");
			return true;
		}
		List<Location> locations = channel.getLocations();
		// An empty channel is reported instead of calling nextInt, which throws for a bound of
		// zero.
		if (locations.isEmpty()){
			player.sendMessage(ChatColor.RED + "No locations have been set for channel "+ChatColor.DARK_RED+channelName+ChatColor.RED+".");
			return true;
		}
		Location l = null;
		// With one location no random number is needed.
		if (locations.size() == 1){
			l = locations.get(0);
		}else{
			Random r = new Random();
			// nextInt(size) gives 0 to size-1, e.g. 0, 1 or 2 for three locations.
			int i = r.nextInt(locations.size());
			l = locations.get(i);
			
		}
		// A null entry in the list is skipped rather than passed to teleport.
		if (l != null){
			player.teleport(l);
		}
		return true;
	}

	@Override
	public String permission() {
		return "randomtp.teleport";
	}

}

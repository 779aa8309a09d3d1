/*
 * Handles the add subcommand: after permission and argument checks it appends the player's current
 * position to the named channel, which also saves it to the channel's file.
 */
package me.assist.randomtp.commands;

import me.assist.randomtp.RandomTP;
import me.assist.randomtp.channel.Channel;
import me.assist.randomtp.channel.ChannelManager;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Add implements SubCommand {

	@Override
	public boolean execute(Player player, String[] args, RandomTP plugin) {
		// A player without randomtp.add gets no message; the command just ends.
		if (!player.hasPermission(permission())) {
			return true;
		}
		if (args.length < 1) {
			player.sendMessage("Usage: /randomtp addloc <channel>");
			return true;
		}
		// args holds only the words after the subcommand name, so args[0] is the channel name.
		String channelName = args[0];
		Channel channel = ChannelManager.getInstance()
				.getChannel(channelName);
		// Only channels already loaded in the manager can take locations.
		if (channel == null) {
			player.sendMessage(ChatColor.RED + "The channel " + ChatColor.DARK_RED + channelName + ChatColor.RED + " doesn't exist.");
			return true;
		}
		Location location = player.getLocation();
		channel.addLocation(location);
		player.sendMessage(ChatColor.GREEN + "A location has been added to channel:" + ChatColor.DARK_GREEN + channelName + ChatColor.GREEN + "!");
				
		return true;
	}

	@Override
	public String permission() {
		return "randomtp.add";
	}

}

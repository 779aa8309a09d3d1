/*
 * Handles create: with randomtp.create and a name argument, it makes a new channel through
 * ChannelManager unless a loaded channel already has that name.
 */
package me.assist.randomtp.commands;

import me.assist.randomtp.RandomTP;
import me.assist.randomtp.channel.Channel;
import me.assist.randomtp.channel.ChannelManager;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class CreateChannel implements SubCommand {

	@Override
	public boolean execute(Player player, String[] args, RandomTP plugin) {
		if (!player.hasPermission(permission())) {
			return true;
		}
		if (args.length < 1) {
			player.sendMessage("Usage: /randomtp create <channel>");
			return true;
		}
		String channelName = args[0];
		Channel channel = ChannelManager.getInstance()
				.getChannel(channelName);
		// The duplicate check matches loaded channels by exact name; createChannel itself does not
		// check.
		if (channel != null) {
			player.sendMessage(ChatColor.RED + "A channel with the name "
					+ ChatColor.DARK_RED + channelName + ChatColor.RED
					+ " already exists.");
			return true;
		}
		// Writes channels/<name>.yml and adds the channel to the manager's list; a name leaving
		// the channels directory makes ChannelFile throw IllegalArgumentException here.
		ChannelManager.getInstance().createChannel(channelName);
		player.sendMessage(ChatColor.GREEN + "Channel " + ChatColor.DARK_GREEN + channelName	+ ChatColor.GREEN + " created!");
		return true;
	}

	@Override
	public String permission() {
		return "randomtp.create";
	}

}

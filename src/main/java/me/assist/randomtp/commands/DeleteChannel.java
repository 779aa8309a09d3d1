/*
 * Handles delete: with randomtp.delete and a channel name, it removes a loaded channel from the
 * manager and deletes its YAML file.
 */
package me.assist.randomtp.commands;

import me.assist.randomtp.RandomTP;
import me.assist.randomtp.channel.Channel;
import me.assist.randomtp.channel.ChannelManager;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class DeleteChannel implements SubCommand {

	@Override
	public boolean execute(Player player, String[] args, RandomTP plugin) {
		if (!player.hasPermission(permission())) {
			return true;
		}
		if (args.length < 1) {
			player.sendMessage("Usage: /randomtp delete <channel>");
			return true;
		}
		String channelName = args[0];
		Channel channel = ChannelManager.getInstance()
				.getChannel(channelName);
		// Only names in the loaded list can be deleted; a file on disk with no loaded channel is
		// left alone.
		if (channel == null) {
			player.sendMessage(ChatColor.RED + "The channel "
					+ ChatColor.DARK_RED + channelName + ChatColor.RED
					+ " doesn't exist.");
			return true;
		}
		// deleteChannel builds a fresh ChannelFile for the path, and whether the file was really
		// deleted is not checked here.
		ChannelManager.getInstance().deleteChannel(channelName);
		player.sendMessage(ChatColor.GREEN + "Channel " + ChatColor.DARK_GREEN + channelName	+ ChatColor.GREEN + " deleted!");
		return true;
	}

	@Override
	public String permission() {
		return "randomtp.delete";
	}

}

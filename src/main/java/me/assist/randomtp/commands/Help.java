/*
 * Lists the four channel subcommands to a player holding randomtp.help; a player without it gets
 * no reply at all, and execute returns true either way.
 */
package me.assist.randomtp.commands;

import me.assist.randomtp.RandomTP;

import org.bukkit.entity.Player;

public class Help implements SubCommand {

	@Override
	public boolean execute(Player player, String[] args, RandomTP plugin) {
		if (!player.hasPermission(permission())) {
			return true;
		}
		player.sendMessage("/randomtp create <channel>");
		player.sendMessage("/randomtp delete <channel>");
		player.sendMessage("/randomtp addloc <channel>");
		player.sendMessage("/randomtp teleport <channel>");
		return true;
	}

	@Override
	public String permission() {
		return "randomtp.help";
	}

}

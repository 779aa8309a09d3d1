/*
 * Contract for each /randomtp subcommand: execute gets the arguments after the subcommand name,
 * and permission names the node it checks.
 */
package me.assist.randomtp.commands;

import me.assist.randomtp.RandomTP;

import org.bukkit.entity.Player;

public interface SubCommand {
	
	public boolean execute(Player player, String[] args, RandomTP plugin);
	
	public String permission();

}

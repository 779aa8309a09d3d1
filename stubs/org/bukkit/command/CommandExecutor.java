// Stand-in for the server API's CommandExecutor.
package org.bukkit.command;

public interface CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args);
}

/*
 * Routes /randomtp: it turns away senders that are not players, takes the first argument as the
 * subcommand name and strips it from the arguments. It then calls the matching SubCommand from a
 * map filled once in the constructor. Several aliases share one instance.
 */
package me.assist.randomtp.commands;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

import me.assist.randomtp.RandomTP;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHandler implements CommandExecutor {

	private RandomTP plugin;
	private HashMap<String, SubCommand> commands;
	
	public CommandHandler(RandomTP instance){
		this.plugin = instance;
		this.commands = new HashMap<String, SubCommand>();
		loadCommands();
	}
	
	/**
	 * Aliases map to the same object, e.g. "add", "addloc" and "addlocation" all run one Add.
	 */
	private void loadCommands(){
		CreateChannel cc = new CreateChannel();
		commands.put("create", cc);
		commands.put("createchannel", cc);
		DeleteChannel dc = new DeleteChannel();
		commands.put("delete", dc);
		commands.put("deletechannel", dc);
		Add add = new Add();
		commands.put("add", add);
		commands.put("addloc", add);
		commands.put("addlocation", add);
		Teleport tp = new Teleport();
		commands.put("tp", tp);
		commands.put("teleport", tp);
		commands.put("help", new Help());
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Only players can use this command.");
			return true;
		}
		Player player = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("randomtp")){
			if (args.length < 1){
				player.sendMessage("Type '/randomtp help' for help.");
				return true;
			}
			String sub = args[0];
			Vector<String> l = new Vector<String>();
			l.addAll( Arrays.asList(args));
			// Example: "/randomtp tp arena" arrives as ["tp","arena"], and the subcommand receives
			// ["arena"].
			l.remove(0);
			args = l.toArray(new String[0]);
			// Lookup is case-sensitive, so "TP" is reported as not existing.
			if (commands.containsKey(sub)){
				SubCommand subC = commands.get(sub);
				subC.execute(player, args, plugin);
			}else{
				player.sendMessage(ChatColor.RED +"Command doesn't exist.");
			}
			// The subcommand's result is ignored; returning true stops Bukkit from printing the
			// usage text.
			return true;
		}
		// Reached only when the command name is not randomtp.
		return false;
	}
	
	public HashMap<String, SubCommand> getCommands(){
		return commands;
	}

}

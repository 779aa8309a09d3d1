// Stand-in for the server API's Bukkit, and the host's start: it loads the plug-in, then reads an
// operator player's chat from standard input, one line at a time, until the end of input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static final World world = new World("world");

	/**
	 * The server has one world, "world".
	 */
	public static World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = JavaPlugin.load(new File("plugins/RandomTP"));
		Player player = new Player(true, new Location(world, 0, 64, 0, 0, 0));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			String[] words = line.split(" ");
			PluginCommand cmd = words[0].startsWith("/") ? plugin.getCommand(words[0].substring(1)) : null;
			try {
				if (words[0].equals("/tp") && words.length == 4) {
					player.teleport(new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), 0, 0));
				} else if (cmd != null) {
					cmd.execute(player, cmd.getName(), Arrays.copyOfRange(words, 1, words.length));
				} else {
					System.out.println("Unknown command");
				}
			} catch (RuntimeException ex) {
				ex.printStackTrace();
			}
		}
	}
}

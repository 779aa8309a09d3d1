/*
 * Starts the plugin: it registers the executor for "randomtp", creates the shared channel manager,
 * then builds a channel from each plain file in the data folder's channels directory.
 */
package me.assist.randomtp;

import java.io.File;

import me.assist.randomtp.channel.ChannelManager;
import me.assist.randomtp.commands.CommandHandler;

import org.bukkit.plugin.java.JavaPlugin;

public class RandomTP extends JavaPlugin {

	public void onEnable() {
		getCommand("randomtp").setExecutor(new CommandHandler(this));
		// Must come before loadChannels, which reaches the manager through getInstance.
		ChannelManager.newInstance(this);
		loadChannels();
	}
	
	private void loadChannels(){
		if (new File(getDataFolder()+File.separator+"channels").exists()){
			for (File file : new File(getDataFolder()+File.separator+"channels").listFiles()){
				if (!file.isDirectory()){
					// For example "spawn.yml" gives channel "spawn"; a name without that suffix is
					// kept whole.
					String channel = file.getName().replaceAll("\\.yml$", "");
					ChannelManager.getInstance().createChannel(channel);
					getLogger().info("Loaded channel: "+channel);
				}
			}
		}else{
			getLogger().info("No channels were found.");
		}
	}
	
}

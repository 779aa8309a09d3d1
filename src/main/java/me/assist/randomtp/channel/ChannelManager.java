/*
 * Keeps the one shared channel list, reached through getInstance after newInstance has stored the
 * plugin and created the manager. createChannel writes the channel's file, wraps it in a Channel
 * and adds it. deleteChannel drops it from the list and removes the file.
 */
package me.assist.randomtp.channel;

import java.util.ArrayList;

import me.assist.randomtp.RandomTP;

public class ChannelManager {

	private static RandomTP plugin;
	private ArrayList<Channel> channels;
	private static ChannelManager channelManager;

	public static ChannelManager getInstance() {
		return channelManager;
	}

	public static ChannelManager newInstance(RandomTP instance) {
		plugin = instance;
		channelManager = new ChannelManager();
		return channelManager;
	}

	public Channel createChannel(String name) {
		ChannelFile cf = new ChannelFile(name, plugin);
		// Load then save creates the file on disk if it did not exist yet.
		cf.load();
		cf.save();
		Channel c = new Channel(name, cf);
		getChannels().add(c);
		return c;
	}
	
	public void deleteChannel(String name){
		// If no channel matches, getChannel returns null and remove changes nothing.
		channels.remove(getChannel(name));
		ChannelFile cf = new ChannelFile(name, plugin);
		cf.delete();
	}

	public ArrayList<Channel> getChannels() {
		if (channels == null)
			channels = new ArrayList<Channel>();
		return channels;
	}

	public Channel getChannel(String name) {
		for (Channel c : getChannels()) {
			if (c.getName().equals(name)) {
				return c;
			}
		}
		return null;
	}

}

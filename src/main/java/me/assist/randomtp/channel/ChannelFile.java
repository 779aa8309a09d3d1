/*
 * Wraps one channel's YAML file at channels/<name>.yml under the plugin data folder. load resolves
 * and checks the path once, then reads the configuration again. getConfig and delete call load
 * when needed, while save does nothing until a load has run.
 */
package me.assist.randomtp.channel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import me.assist.randomtp.RandomTP;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ChannelFile {

	private RandomTP plugin;
	private String name = null;
	private File file;
	private FileConfiguration conf;

	public ChannelFile(String name, RandomTP instance) {
		this.plugin = instance;
		this.name = name;

	}

	/**
	 * Loads the file into memory.
	 */
	public void load() {
		// The path is resolved only on the first load; later loads reread the same file.
		if (file == null) {
			File dir = new File(plugin.getDataFolder() + File.separator+"channels");
			File f = new File(dir, name + ".yml");
			// Rejects names that leave the channels directory, e.g. "../config" normalizes to
			// config.yml directly in the data folder.
			if (!isWithin(dir, f)) {
				throw new IllegalArgumentException("Invalid channel name: " + name);
			}
			file = f;
		}
		conf = YamlConfiguration.loadConfiguration(file);

	}

	private static boolean isWithin(File dir, File f) {
		Path base = dir.toPath().toAbsolutePath().normalize();
		Path target = f.toPath().toAbsolutePath().normalize();
		// Besides containment, a path equal to the directory itself is rejected.
		return target.startsWith(base) && !target.equals(base);
	}

	/**
	 * Returns the objects FileConfiguration.
	 * 
	 * @return conf - The file's FileConfiguration
	 */
	public FileConfiguration getConfig() {
		if (conf == null) {
			load();
		}
		return conf;
	}

	/**
	 * Saves the file.
	 */
	public void save() {
		// Before any load there is no path or configuration to write.
		if (file == null || conf == null) {
			return;
		}
		try {
			getConfig().save(file);
		} catch (IOException ex) {
			plugin.getLogger().severe("Unable to save " + name + ".yml.");
			ex.printStackTrace();
		}
	}

	/**
	 * Deletes the file.
	 * @return Whether the file has been deleted.
	 */
	public boolean delete() {
		if (file == null) {
			load();
		}
		// File.delete returns false when nothing was removed, for example when the file is absent.
		return file.delete();
	}
}

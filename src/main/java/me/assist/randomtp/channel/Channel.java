/*
 * Holds a named channel's locations in two forms: as Location objects in memory and as strings
 * under the "locations" key of its ChannelFile. The constructor reads the stored strings.
 * addLocation and removeLocation change the file, save it, then change the memory list so both
 * stay in step.
 */
package me.assist.randomtp.channel;

import java.util.ArrayList;
import java.util.List;

import me.assist.randomtp.util.LocationUtil;

import org.bukkit.Location;

public class Channel {
	
	private String name;
	private ChannelFile file;
	private ArrayList<Location> locations;
	
	public Channel(String name, ChannelFile file){
		this.name = name;
		this.file = file;
		this.locations = new ArrayList<Location>();
		for (String loc : file.getConfig().getStringList("locations")){
			locations.add(LocationUtil.stringToLocation(loc));
		}
	}
	
	public void addLocation(Location l){
		ChannelFile cf = getFile();
		List<String> locs = cf.getConfig().getStringList("locations");
		// Uses the same false argument as removeLocation, so the stored string and the later
		// lookup string match.
		locs.add(LocationUtil.locationToString(l, false));
		cf.getConfig().set("locations", locs);
		cf.save();
		locations.add(l);
	}
	
	public void removeLocation(Location l){
		ChannelFile cf = getFile();
		List<String> locs = cf.getConfig().getStringList("locations");
		String loc = LocationUtil.locationToString(l, false);
		// Only a location whose string form is already stored is removed; otherwise neither the
		// file nor the memory list changes.
		if (locs.contains(loc)){
			locs.remove(loc);
			cf.getConfig().set("locations", locs);
			cf.save();
			locations.remove(l);
		}
	}
	
	public String getName(){
		return name;
	}
	
	public ChannelFile getFile(){
		return file;
	}
	
	/**
	 * Returns the backing list itself, so caller changes affect this channel's memory but not its
	 * file.
	 */
	public ArrayList<Location> getLocations(){
		return locations;
	}

}

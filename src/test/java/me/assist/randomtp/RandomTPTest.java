/*
 * Drives the plug-in through its registered randomtp command as players would from chat, checking
 * replies, the channel registry and the channel files on disk. Before each test a new plug-in is
 * loaded and enabled on an empty temporary folder. Test players record replies in the shared
 * messages list, which run() clears before each command. Calling enable() again mid-test loads a
 * fresh plug-in on the same folder, so later checks see what the files held.
 */
package me.assist.randomtp;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.assist.randomtp.channel.Channel;
import me.assist.randomtp.channel.ChannelManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RandomTPTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final List<String> messages = new ArrayList<String>();
	/**
	 * Fractional coordinates with yaw 90 and pitch 0 check that a stored location comes back
	 * exactly, written as world,1.5,64.0,-3.25,90.0,0.0.
	 */
	private final Location here = at(1.5, 64, -3.25);
	private final Location there = at(100, 70, -20);
	/**
	 * An operator passes every permission check, so its commands reach the subcommand logic.
	 */
	private final Player op = player(true);
	private JavaPlugin plugin;
	private File spawnFile;

	@Before
	public void enable() throws Exception {
		plugin = JavaPlugin.load(tmp.getRoot());
		// Each channel is expected in channels/<name>.yml under the data folder.
		spawnFile = new File(tmp.getRoot(), "channels/spawn.yml");
	}

	private static Location at(double x, double y, double z) {
		return new Location(Bukkit.getWorld("world"), x, y, z, 90, 0);
	}

	private Player player(boolean op) {
		return new Player(op, at(0, 64, 0)) {
			@Override
			public void sendMessage(String message) {
				// Drops the section sign and the code after it, so a reply coloured green compares
				// as plain text.
				messages.add(message.replaceAll("\u00A7.", ""));
			}
		};
	}

	/**
	 * Runs "/randomtp args..." through the executor the plug-in registered; returns the replies.
	 */
	private List<String> run(CommandSender sender, String... args) {
		messages.clear();
		plugin.getCommand("randomtp").execute(sender, "randomtp", args);
		// A copy, since the next run clears the shared list.
		return new ArrayList<String>(messages);
	}

	private void addAt(Location l) {
		// Adding stores wherever the player stands, so the player is moved first.
		op.teleport(l);
		run(op, "add", "spawn");
	}

	private String file() throws Exception {
		return new String(java.nio.file.Files.readAllBytes(spawnFile.toPath()), "UTF-8");
	}

	@Test
	public void createMakesChannelAndFileOnce() {
		assertEquals(Arrays.asList("Channel spawn created!"), run(op, "create", "spawn"));
		assertTrue(spawnFile.exists());
		assertNotNull(ChannelManager.getInstance().getChannel("spawn"));
		// createchannel reaches the same create code, and a second create of the same name leaves
		// one channel.
		assertEquals(Arrays.asList("A channel with the name spawn already exists."), run(op, "createchannel", "spawn"));
		assertEquals(1, ChannelManager.getInstance().getChannels().size());
	}

	@Test
	public void deleteRemovesChannelAndFile() {
		run(op, "create", "spawn");
		assertEquals(Arrays.asList("Channel spawn deleted!"), run(op, "delete", "spawn"));
		assertFalse(spawnFile.exists());
		assertNull(ChannelManager.getInstance().getChannel("spawn"));
	}

	@Test
	public void addStoresPlayersLocation() throws Exception {
		run(op, "create", "spawn");
		op.teleport(here);
		assertEquals(Arrays.asList("A location has been added to channel:spawn!"), run(op, "addloc", "spawn"));
		assertEquals(Arrays.asList(here), ChannelManager.getInstance().getChannel("spawn").getLocations());
		assertTrue(file().contains("world,1.5,64.0,-3.25,90.0,0.0"));
	}

	@Test
	public void teleportLandsOnStoredLocations() {
		run(op, "create", "spawn");
		assertEquals(Arrays.asList("No locations have been set for channel spawn."), run(op, "tp", "spawn"));
		addAt(here);
		addAt(there);
		// Teleports pick at random, so several tries are made; each starts at 0,0,0, which is
		// neither stored location, so the check sees where the player landed, and a successful
		// teleport sends no reply.
		for (int i = 0; i < 10; i++) {
			op.teleport(at(0, 0, 0));
			assertEquals(Arrays.asList(), run(op, "teleport", "spawn"));
			assertTrue(Arrays.asList(here, there).contains(op.getLocation()));
		}
	}

	@Test
	public void enableLoadsChannelsOnDisk() throws Exception {
		run(op, "create", "spawn");
		addAt(here);
		addAt(there);
		run(op, "create", "polyml");
		// Reloads from disk: the locations must come back in the order they were added.
		enable();
		assertEquals(Arrays.asList(here, there), ChannelManager.getInstance().getChannel("spawn").getLocations());
		assertNotNull(ChannelManager.getInstance().getChannel("polyml"));
		run(op, "tp", "spawn");
		assertTrue(Arrays.asList(here, there).contains(op.getLocation()));
	}

	@Test
	public void missingChannelNameGetsUsage() {
		assertEquals(Arrays.asList("Usage: /randomtp create <channel>"), run(op, "create"));
		assertEquals(Arrays.asList("Usage: /randomtp delete <channel>"), run(op, "delete"));
		assertEquals(Arrays.asList("Usage: /randomtp addloc <channel>"), run(op, "add"));
		assertEquals(Arrays.asList("Usage: /randomtp teleport <channel>"), run(op, "tp"));
	}

	@Test
	public void unknownChannelIsReported() {
		List<String> reply = Arrays.asList("The channel none doesn't exist.");
		assertEquals(reply, run(op, "delete", "none"));
		assertEquals(reply, run(op, "add", "none"));
		assertEquals(reply, run(op, "tp", "none"));
	}

	@Test
	public void bareUnknownAndHelpSubcommands() {
		assertEquals(Arrays.asList("Type '/randomtp help' for help."), run(op));
		// Subcommand names are matched case-sensitively.
		assertEquals(Arrays.asList("Command doesn't exist."), run(op, "Create", "spawn"));
		assertEquals(Arrays.asList("/randomtp create <channel>", "/randomtp delete <channel>", "/randomtp addloc <channel>", "/randomtp teleport <channel>"), run(op, "help"));
		// A sender that holds every permission but is not a Player is refused before any channel
		// is made.
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				messages.add(message.replaceAll("\u00A7.", ""));
			}

			public boolean hasPermission(String name) {
				return true;
			}
		};
		assertEquals(Arrays.asList("Only players can use this command."), run(console, "create", "spawn"));
		assertNull(ChannelManager.getInstance().getChannel("spawn"));
	}

	@Test
	public void nonOperatorGetsNoReplyAndChangesNothing() {
		Player guest = player(false);
		run(op, "create", "spawn");
		// add and tp are short forms the command also accepts; without permission none of them
		// replies, on a known or unknown channel.
		for (String sub : new String[] { "create", "delete", "add", "tp", "help" }) {
			assertEquals(Arrays.asList(), run(guest, sub, "spawn"));
			assertEquals(Arrays.asList(), run(guest, sub, "other"));
		}
		assertTrue(spawnFile.exists());
		assertNull(ChannelManager.getInstance().getChannel("other"));
		assertTrue(ChannelManager.getInstance().getChannel("spawn").getLocations().isEmpty());
		// The guest was never moved from where it was created.
		assertEquals(at(0, 64, 0), guest.getLocation());
	}

	@Test
	public void nameClimbingOutOfChannelsThrowsAndWritesNothing() {
		try {
			// A name leading out of the channels folder must throw before anything, even the
			// folder, is created.
			run(op, "create", "../x");
			fail();
		} catch (IllegalArgumentException expected) {
		}
		assertArrayEquals(new String[0], tmp.getRoot().list());
		assertTrue(ChannelManager.getInstance().getChannels().isEmpty());
	}

	@Test
	public void removeLocationOnlyRemovesStoredOne() throws Exception {
		run(op, "create", "spawn");
		addAt(here);
		addAt(there);
		enable();
		Channel channel = ChannelManager.getInstance().getChannel("spawn");
		// Removal matches by Location equality, so an unstored location changes nothing, while one
		// read back from the file still equals the one added.
		channel.removeLocation(at(5, 5, 5));
		assertEquals(Arrays.asList(here, there), channel.getLocations());
		channel.removeLocation(here);
		assertEquals(Arrays.asList(there), channel.getLocations());
		// Removing rewrites the file without the removed entry.
		assertFalse(file().contains("world,1.5,"));
		assertTrue(file().contains("world,100.0,70.0,-20.0,90.0,0.0"));
	}
}

// Stand-in for the server API's ChatColor: only the colours the plug-in uses.
package org.bukkit;

public enum ChatColor {

	DARK_GREEN('2'), DARK_RED('4'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	/**
	 * The colour code as chat carries it.
	 */
	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}

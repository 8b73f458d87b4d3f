// Stand-in for the Bukkit API: the colours OGen uses, each printing as its section-sign colour code.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN('2'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), DARK_GRAY('8'), GREEN('a');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}

// Stand-in for the Bukkit API; reads "key: value" lines.
package org.bukkit.configuration.file;

import java.util.Properties;

public class FileConfiguration extends Properties {
	public boolean contains(String path) { return containsKey(path); }
	public void set(String path, Object value) { setProperty(path, value.toString()); }
	public String getString(String path) { return getProperty(path); }
	/**
	 * Throws NumberFormatException for a non-number; Bukkit returns 0.
	 */
	public int getInt(String path) { return Integer.parseInt(getProperty(path, "0")); }
	public boolean getBoolean(String path) { return Boolean.parseBoolean(getProperty(path)); }
}

// Stands in for the Bukkit API: only what wTags calls.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Object root;
	
	public FileConfiguration(InputStream in) {
		root = new Yaml().load(in);
	}
	
	public String getString(String path) {
		Object value = root;
		for(String key : path.split("\\.")) {
			// Unlike Bukkit, numeric YAML keys never match.
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null ? null : value.toString();
	}
}

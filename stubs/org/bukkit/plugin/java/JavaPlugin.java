// Stands in for the Bukkit API: only what wTags calls, and the data folder that the server sets.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	public File dataFolder;
	private FileConfiguration config;
	
	public void onEnable() {
	}
	
	public void onDisable() {
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
	
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		try(InputStream in = getClass().getResourceAsStream("/config.yml")) {
			if(!file.exists()) {
				dataFolder.mkdirs();
				Files.copy(in, file.toPath());
			}
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	public FileConfiguration getConfig() {
		if(config == null) {
			// A missing config.yml throws UncheckedIOException here, unlike Bukkit, which gives an
			// empty configuration.
			try(InputStream in = Files.newInputStream(new File(dataFolder, "config.yml").toPath())) {
				config = new FileConfiguration(in);
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
}

// Stands in for the Bukkit API: only what wTags calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	String getName();
	
	void setDisplayName(String name);
	
	void setPlayerListName(String name);
}

/*
 * Bukkit plugin that lets a player choose a chat and tab-list tag from seven entries in the
 * config, using the tag command. On enable it writes the bundled default config if none exists, so
 * the tags.* keys that the command reads are present. Each time the command runs, it rereads the
 * seven tag strings, turns '&' into the '§' color marker and puts the player's name in place of
 * %nome%. With no arguments the player sees every tag. With an argument naming a tag, a permission
 * check decides whether the player's list name and display name are set to that tag.
 */
package www.com;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	@Override
	public void onEnable() {
		// Copies the default config.yml out of the plugin jar only when the data folder has none,
		// so an edited config is kept across restarts.
		saveDefaultConfig();
	}
	
	@Override
	public void onDisable() {
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Console and command-block senders are turned away here because the rest of the method
		// casts the sender to Player and changes names that only players have.
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cApenas jogadores podem usar este comando!");
			return true;
		}
		Player p = (Player) sender;
		// Tags from the config with '&' color codes translated and the player's name filled in
		String membro = getConfig().getString("tags.membro").replace("&", "§").replaceAll("%nome%", p.getName());
		String vip = getConfig().getString("tags.vip").replace("&", "§").replaceAll("%nome%", p.getName());
		String ajudante = getConfig().getString("tags.ajudante").replace("&", "§").replaceAll("%nome%", p.getName());
		String moderador = getConfig().getString("tags.moderador").replace("&", "§").replaceAll("%nome%", p.getName());
		String admin = getConfig().getString("tags.admin").replace("&", "§").replaceAll("%nome%", p.getName());
		String gerente = getConfig().getString("tags.gerente").replace("&", "§").replaceAll("%nome%", p.getName());
		String dono = getConfig().getString("tags.dono").replace("&", "§").replaceAll("%nome%", p.getName());
		
		
		// The check uses getName rather than label, so an alias the player types still matches the
		// registered tag command.
		if(command.getName().equalsIgnoreCase("tag")) {
			if(args.length == 0) {
				// Shows the already-formatted tags, each followed by its role label; for a player
				// named Steve and a config value '&7%nome%', the list shows '§7Steve <- Membro'.
				p.sendMessage("§6Tags que o servidor possui: "+membro+" <- Membro "+vip+"  <- Vip "+ajudante+" <- Ajudante "+moderador+" <- Moderador " +admin+ " <- Admin "+gerente+
					" <- Gerente " +dono+ " <- Dono");
			} else {
				// The argument is matched without regard to case, so 'membro', 'MEMBRO' and
				// 'Membro' all pick this tag; an argument that matches none of the seven names
				// gets no message at all.
				if(args[0].equalsIgnoreCase("Membro")) {
					// Either the tag's own node or the wtags.* node is enough; a player lacking
					// both gets only the refusal message.
					if(!p.hasPermission("wtags.membro") && !p.hasPermission("wtags.*")) {
						p.sendMessage("§cVocê não tem permissão para usar esta tag!");
					} else {
						p.sendMessage("§aTag mudada para "+getConfig().getString("tags.membro").replace("&", "§").replaceAll("%nome%", p.getName()));
						// The tag is applied twice: to the tab-list name and to the display name
						// used in chat. Each value is formatted again from the config, the same
						// way as the local variables above.
						p.setPlayerListName(getConfig().getString("tags.membro").replace("&", "§").replaceAll("%nome%", p.getName()));
						p.setDisplayName(getConfig().getString("tags.membro").replace("&", "§").replaceAll("%nome%", p.getName()));
					}
				}
				
				if(args[0].equalsIgnoreCase("Vip")) {
					if(!p.hasPermission("wtags.Vip") && !p.hasPermission("wtags.*")) {
						p.sendMessage("§cVocê não tem permissão para usar esta tag!");
					} else {
						p.sendMessage("§aTag mudada para "+getConfig().getString("tags.vip").replace("&", "§").replaceAll("%nome%", p.getName()));
						p.setPlayerListName(getConfig().getString("tags.vip").replace("&", "§").replaceAll("%nome%", p.getName()));
						p.setDisplayName(getConfig().getString("tags.vip").replace("&", "§").replaceAll("%nome%", p.getName()));
					}
				}
				
				if(args[0].equalsIgnoreCase("Ajudante")) {
					if(!p.hasPermission("wtags.ajudante") && !p.hasPermission("wtags.*")) {
						p.sendMessage("§cVocê não tem permissão para usar esta tag!");
					} else {
						p.sendMessage("§aTag mudada para "+getConfig().getString("tags.ajudante").replace("&", "§").replaceAll("%nome%", p.getName()));
						p.setPlayerListName(getConfig().getString("tags.ajudante").replace("&", "§").replaceAll("%nome%", p.getName()));
						p.setDisplayName(getConfig().getString("tags.ajudante").replace("&", "§").replaceAll("%nome%", p.getName()));
					}
				}
				
				if(args[0].equalsIgnoreCase("Moderador")) {
					if(!p.hasPermission("wtags.moderador") && !p.hasPermission("wtags.*")) {
						p.sendMessage("§cVocê não tem permissão para usar esta tag!");
					} else {
						p.sendMessage("§aTag mudada para "+getConfig().getString("tags.moderador").replace("&", "§").replaceAll("%nome%", p.getName()));
						p.setPlayerListName(getConfig().getString("tags.moderador").replace("&", "§").replaceAll("%nome%", p.getName()));
						p.setDisplayName(getConfig().getString("tags.moderador").replace("&", "§").replaceAll("%nome%", p.getName()));
					}
				}
				
				if(args[0].equalsIgnoreCase("Admin")) {
					if(!p.hasPermission("wtags.admin") && !p.hasPermission("wtags.*")) {
						p.sendMessage("§cVocê não tem permissão para usar esta tag!");
					} else {
						p.sendMessage("§aTag mudada para "+getConfig().getString("tags.admin").replace("&", "§").replaceAll("%nome%", p.getName()));
						p.setPlayerListName(getConfig().getString("tags.admin").replace("&", "§").replaceAll("%nome%", p.getName()));
						p.setDisplayName(getConfig().getString("tags.admin").replace("&", "§").replaceAll("%nome%", p.getName()));
					}
				}
				
				if(args[0].equalsIgnoreCase("Gerente")) {
					if(!p.hasPermission("wtags.gerente") && !p.hasPermission("wtags.*")) {
						p.sendMessage("§cVocê não tem permissão para usar esta tag!");
					} else {
						p.sendMessage("§aTag mudada para "+getConfig().getString("tags.gerente").replace("&", "§").replaceAll("%nome%", p.getName()));
						p.setPlayerListName(getConfig().getString("tags.gerente").replace("&", "§").replaceAll("%nome%", p.getName()));
						p.setDisplayName(getConfig().getString("tags.gerente").replace("&", "§").replaceAll("%nome%", p.getName()));
					}
				}
				
				// These seven blocks are separate ifs rather than else-ifs, but at most one of
				// them can match, because the tag names all differ.
				if(args[0].equalsIgnoreCase("Dono")) {
					if(!p.hasPermission("wtags.dono") && !p.hasPermission("wtags.*")) {
						p.sendMessage("§cVocê não tem permissão para usar esta tag!");
					} else {
						p.sendMessage("§aTag mudada para "+getConfig().getString("tags.dono").replace("&", "§").replaceAll("%nome%", p.getName()));
						p.setPlayerListName(getConfig().getString("tags.dono").replace("&", "§").replaceAll("%nome%", p.getName()));
						p.setDisplayName(getConfig().getString("tags.dono").replace("&", "§").replaceAll("%nome%", p.getName()));
					}
				}
			}
		}
		// Reached after any tag handling, so Bukkit gets false on all of these paths, unlike the
		// true returned for senders who are not players.
		return false;
	}
}

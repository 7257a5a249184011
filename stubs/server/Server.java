// Stands in for a Bukkit server: loads the plug-in that plugin.yml names, then runs each line of
// the input as a command typed by one player, whose name and permissions are the arguments,
// or at the server's console when there are none.
package server;

import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static void main(String[] args) throws Exception {
		run(new Scanner(System.in, "UTF-8"), new PrintStream(System.out, true, "UTF-8"), args);
	}
	
	public static void run(Scanner in, PrintStream out, String... args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", (String) yml.get("name"));
		plugin.onEnable();
		Player player = new Player() {
			public String getName() {
				return args[0];
			}
			
			public void sendMessage(String message) {
				out.println(message);
			}
			
			public boolean hasPermission(String name) {
				return Arrays.stream(args).skip(1).anyMatch(name::equalsIgnoreCase);
			}
			
			public void setDisplayName(String name) {
				out.println("display name: " + name);
			}
			
			public void setPlayerListName(String name) {
				out.println("tab-list name: " + name);
			}
		};
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				out.println(message);
			}
			
			public boolean hasPermission(String name) {
				return true;
			}
		};
		while(in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			String label = words[0].replaceFirst("^/", "");
			if(((Map<?, ?>) yml.get("commands")).containsKey(label)) {
				// The result is ignored; Bukkit sends the usage line when it is false.
				plugin.onCommand(args.length == 0 ? console : player, new Command(label), label, Arrays.copyOfRange(words, 1, words.length));
			} else {
				out.println("Unknown command");
			}
		}
		plugin.onDisable();
	}
}

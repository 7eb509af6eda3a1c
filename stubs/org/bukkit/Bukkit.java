// Stands in for the Bukkit server: starts the plugin and runs typed lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static PluginManager pluginManager;

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        pluginManager = new PluginManager();
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(description, new File(args.length > 0 ? args[0] : "plugins"));
        plugin.onEnable();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
            CommandSender sender = new Sender("[Console] ", true);
            if (line.startsWith("/")) {
                sender = new Sender("[Player] ", false);
                PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(sender, line);
                pluginManager.callEvent(event);
                if (event.isCancelled()) {
                    continue;
                }
                line = line.substring(1);
            }
            String[] words = line.split(" ");
            Command command = plugin.getCommand(words[0].toLowerCase());
            if (command == null) {
                // Any label the plugin does not declare ends here, even ones Bukkit itself
                // provides, such as help.
                sender.sendMessage("Unknown command");
            } else {
                command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        plugin.onDisable();
    }

    private record Sender(String prefix, boolean op) implements CommandSender {
        public void sendMessage(String message) {
            System.out.println(prefix + message);
        }

        /**
         * Console gets every permission and the player none; Bukkit checks each node against the
         * sender's permissions.
         */
        public boolean hasPermission(String permission) {
            return op;
        }
    }
}

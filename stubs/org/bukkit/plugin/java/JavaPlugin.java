// Stands in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private String name;
    private File dataFolder;
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public void init(Map<String, Object> description, File folder) {
        name = (String) description.get("name");
        dataFolder = new File(folder, name);
        ((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((commandName, properties) -> {
            Command command = new Command(commandName);
            commands.put(commandName, command);
            properties.getOrDefault("aliases", List.of()).forEach(alias -> commands.put(alias, command));
        });
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Command getCommand(String name) {
        // Exact keys only; Bukkit also tries the plugin-name-prefixed label.
        return commands.get(name);
    }

    public Logger getLogger() {
        // A plain JDK logger; Bukkit gives a PluginLogger that prefixes each record with the
        // plugin name.
        return Logger.getLogger(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml"));
        }
        return config;
    }

    public void saveConfig() {
        getConfig().save();
    }
}

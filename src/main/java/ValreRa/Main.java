/*
 * Starts the plugin by publishing the instance in the static plugin field that the command and
 * listener classes read. It then writes the default config on first run, registers both handlers
 * and logs a start line in the configured language. On disable it saves the config, which persists
 * blocks added at runtime.
 */
package ValreRa;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    public static Plugin plugin;
    private static FileConfiguration config;

    @Override
    public void onEnable() {
        plugin = this;
        config = getConfig();
        createConfig();

        getCommand("multipleplugin").setExecutor(new Commands());

        Bukkit.getPluginManager().registerEvents(new Listeners(), this);
        if (config.getString("lang").equalsIgnoreCase("ru")) {
            getLogger().info("Плагин запущен");
        }
        if (config.getString("lang").equalsIgnoreCase("en")) {
            getLogger().info("Plugin was started");
        }
    }

    @Override
    public void onDisable() {
        saveConfig();
    }

    private void createConfig() {
        try {
            if (!getDataFolder().exists()) {
                getDataFolder().mkdirs();
            }
            File file = new File(getDataFolder(), "config.yml");
            // Defaults from the bundled config.yml are copied and written only when no file exists
            // yet, so an existing file is left as it is at startup.
            if (!file.exists()) {
                config.options().copyDefaults(true);
                saveConfig();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

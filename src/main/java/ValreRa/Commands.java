/*
 * Answers the mp/multipleplugin command. With no arguments it prints a help text, and with add it
 * appends a command name to the blocked-cmds list in the shared plugin configuration. The reply
 * language is chosen by the lang config key, matching ru or en in any case. The list change stays
 * in memory until the plugin saves its config on disable, while the listener reads the same list
 * on each player command.
 */
package ValreRa;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles the plugin's command.
 */
public class Commands implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("mp") || cmd.getName().equalsIgnoreCase("multipleplugin")) {
            if (args.length == 0) {
                // With permission, help is sent only for ru or en; any other lang value sends
                // nothing and ends at the return true below.
                if (sender.hasPermission("multipleplugin")) {
                    if (Main.plugin.getConfig().getString("lang").equalsIgnoreCase("ru")) {
                        sender.sendMessage("MultiplePlugin");
                        sender.sendMessage("Плагин сделан PluginAuthor");
                        sender.sendMessage("Команды: ");
                        sender.sendMessage("mp add <команда> - заблокировать команду");
                        return true;
                    }
                    else if (Main.plugin.getConfig().getString("lang").equalsIgnoreCase("en")) {
                    sender.sendMessage("MultiplePlugin");
                    sender.sendMessage("Plugin by PluginAuthor");
                    sender.sendMessage("Commands: ");
                    sender.sendMessage("mp add <command> - block command");
                    return true;
                }
                }
                if (!sender.hasPermission("multipleplugin")) {
                    sender.sendMessage(ChatColor.RED + Main.plugin.getConfig().getString("no-perms"));
                    return true;
                }
                return true;
            }
            if (args[0].equalsIgnoreCase("add")) {
                if (sender.hasPermission("multipleplugin.cmdblock")) {
                    // add without a command name returns false, so Bukkit prints the command's
                    // usage text instead.
                    if (args.length < 2) {
                        return false;
                    }
                    // Only the second argument is stored, so mp add tp x blocks just tp.
                    String blockedCommand = args[1];
                    // The list is only updated inside a language branch, so with a lang other than
                    // en or ru nothing is added and the call falls through to return false.
                    if (Main.plugin.getConfig().getString("lang").equalsIgnoreCase("en")) {
                        sender.sendMessage(ChatColor.GOLD + "command" + blockedCommand + "was added to commands blacklist");
                        // getStringList returns a copy, so the updated list has to be stored back
                        List<String> blockedCommands = Main.plugin.getConfig().getStringList("blocked-cmds");
                        blockedCommands.add(blockedCommand);
                        Main.plugin.getConfig().set("blocked-cmds", blockedCommands);
                        return true;
                    } else if (Main.plugin.getConfig().getString("lang").equalsIgnoreCase("ru")) {
                        sender.sendMessage(ChatColor.GOLD + "команда" + blockedCommand + "добавлена в список блокировки команд");
                        List<String> blockedCommands = Main.plugin.getConfig().getStringList("blocked-cmds");
                        blockedCommands.add(blockedCommand);
                        Main.plugin.getConfig().set("blocked-cmds", blockedCommands);
                        return true;
                    }
                }
                if (!sender.hasPermission("multipleplugin.cmdblock")) {
                    sender.sendMessage(ChatColor.RED + Main.plugin.getConfig().getString("no-perms"));
                    return true;
                }
            }
        }
        // Returning false makes Bukkit show the usage text, for example for an unknown subcommand
        // such as mp remove.
        return false;
    }
}

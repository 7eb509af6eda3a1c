/*
 * Cancels a player's command before it runs when its first word contains a colon, or equals a
 * blocked-cmds entry ignoring case, and replies with the no-perms text.
 */
package ValreRa;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Listeners implements Listener {
    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e) {
        // The first word keeps its leading slash, so an entry matches only when stored as, for
        // example, /spawn.
        String[] args = e.getMessage().split(" ");
        if (args[0].contains(":")) {
            e.getPlayer().sendMessage(ChatColor.RED + Main.plugin.getConfig().getString("no-perms"));
            e.setCancelled(true);
        }
        for (String blocked : Main.plugin.getConfig().getStringList("blocked-cmds")) {
            if (args[0].equalsIgnoreCase(blocked)) {
                e.getPlayer().sendMessage(ChatColor.RED + Main.plugin.getConfig().getString("no-perms"));
                e.setCancelled(true);
                break;
            }
        }
    }
}

// Stands in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.command.CommandSender;

public class PlayerCommandPreprocessEvent {
    /**
     * Holds any sender, where Bukkit's event holds a Player.
     */
    private final CommandSender player;
    private final String message;
    private boolean cancelled;

    public PlayerCommandPreprocessEvent(CommandSender player, String message) {
        this.player = player;
        this.message = message;
    }

    public CommandSender getPlayer() {
        return player;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}

// Stand-in for the Bukkit server: a player has no permissions and a UUID drawn from the name.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender implements OfflinePlayer {

    public Player(String name) {
        super(name);
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    /**
     * Always false here, unlike Bukkit's permission checks.
     */
    public boolean hasPermission(String permission) {
        return false;
    }
}

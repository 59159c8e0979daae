// Stand-in for the Bukkit server.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender cs, Command cmd, String s, String[] args);
}

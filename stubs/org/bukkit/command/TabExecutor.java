// Stand-in for the Bukkit server.
package org.bukkit.command;

import java.util.List;

public interface TabExecutor extends CommandExecutor {
    List<String> onTabComplete(CommandSender cs, Command cmd, String s, String[] args);
}

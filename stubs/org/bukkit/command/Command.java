// Stand-in for the Bukkit server.
package org.bukkit.command;

public class Command {
    public CommandExecutor executor;
    public TabExecutor tabCompleter;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /**
     * Takes a TabExecutor, where Bukkit's takes a TabCompleter.
     */
    public void setTabCompleter(TabExecutor tabCompleter) {
        this.tabCompleter = tabCompleter;
    }
}

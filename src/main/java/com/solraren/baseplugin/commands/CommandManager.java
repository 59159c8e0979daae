/*
 * Routes the subcommands of one plugin command to registered Command objects by their first
 * argument. Subclasses supply the replies for the no-argument, unknown, no-permission and
 * non-player cases. Constructing an instance binds it as both executor and tab completer of the
 * named command. After that, registerCommand fills the alias map that onCommand and onTabComplete
 * both read, and any exception during dispatch is caught and reported through the plugin.
 */
package com.solraren.baseplugin.commands;

import com.solraren.baseplugin.BasePlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabExecutor;
import org.bukkit.entity.Player;

public abstract class CommandManager implements CommandExecutor, TabExecutor {

    /**
     * Keyed by each alias; a later command registering the same alias replaces the earlier one
     * here, while commandList keeps both for help.
     */
    private HashMap<String, Command> commands = new HashMap<>();
    private List<Command> commandList = new ArrayList<>();

    public CommandManager(String command) {
        BasePlugin.getInstance().getCommand(command).setExecutor(this);
        BasePlugin.getInstance().getCommand(command).setTabCompleter(this);
    }

    public abstract void notPlayer(CommandSender cs);
    public abstract void noargs(CommandSender cs);
    public abstract void help(CommandSender cs, List<Command> commandList);
    public abstract void noPermission(CommandSender cs, String permission);

    public void registerCommand(Command command) {
        commandList.add(command);
        for (String alias : command.getAliases()) {
            commands.put(alias, command);
        }
    }

    @Override
    public boolean onCommand(CommandSender cs, org.bukkit.command.Command cmd, String s, String[] args) {
        try {
            if (args.length == 0) {
                this.noargs(cs);
                return true;
            }
            // Alias lookup here is case-sensitive, unlike tab completion.
            if (commands.containsKey(args[0])) {
                Command command = commands.get(args[0]);
                // An empty permission string means the command needs no permission.
                if (!cs.hasPermission(command.getPermission()) && !command.getPermission().equals("")) {
                    noPermission(cs, command.getPermission());
                    return true;
                }
                // Commands flagged as player-only are refused for console and other non-player
                // senders.
                if (command.isPlayer() && !(cs instanceof Player)) {
                    this.notPlayer(cs);
                    return true;
                }
                command.execute(cs, args);
                return true;
            }
            // An unknown first argument falls through to the help listing.
            this.help(cs, commandList);
        } catch (Exception e) {
            BasePlugin.getInstance().sendErrorMessage(e);
        }
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender cs, org.bukkit.command.Command cmd, String s, String[] args) {
        try {
            if (args.length == 1) {
                ArrayList<String> result = new ArrayList<>();
                for (String command : commands.keySet()) {
                    // Matching ignores case, so typing "He" offers an alias "help".
                    if (command.toLowerCase().startsWith(args[0].toLowerCase())) {
                        result.add(command);
                    }
                }
                return result;
            }
            // For later arguments, completion is delegated to the subcommand named by the first
            // argument, or is null when that name is unknown.
            if (!commands.containsKey(args[0])) return null;
            return commands.get(args[0]).TabComplete(cs, cmd, s, args);
        } catch (Exception e) {
            BasePlugin.getInstance().sendErrorMessage(e);
            return null;
        }
    }
}

/*
 * Base for a subcommand: it holds the permission the subcommand needs, whether only players may
 * run it, and its aliases. Subclasses supply execute, and tab completion returns null unless
 * overridden.
 */
package com.solraren.baseplugin.commands;

import java.util.List;

import org.bukkit.command.CommandSender;

public abstract class Command {

    private String permission;
    private boolean player;
    /**
     * The varargs array is kept as given. MobCoinsCommand.help reads index 0, so each command
     * needs at least one alias.
     */
    private String[] aliases;

    public Command(String permission, boolean player, String... aliases) {
        this.permission = permission;
        this.player = player;
        this.aliases = aliases;
    }

    public String[] getAliases() {
        return aliases;
    }

    public String getPermission() {
        return permission;
    }

    public boolean isPlayer() {
        return player;
    }

    public abstract void execute(CommandSender cs, String[] args);

    /**
     * null lets the server complete the names of online players.
     */
    public List<String> TabComplete(CommandSender cs, org.bukkit.command.Command cmd, String s, String[] args) {
        return null;
    }
}

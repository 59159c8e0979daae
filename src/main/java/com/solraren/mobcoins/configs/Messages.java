/*
 * Holds the plugin's message templates, each filled with a default by the constructor.
 */
package com.solraren.mobcoins.configs;

public class Messages {

    public String
            prefix,
            killMessage,
            mustBeAPlayyer,
            noPermission,
            notANumber,
            notaPlayer,
            notEnought,
            pluginReloaded;

    public Messages() {
        this.prefix = "&c&lMobCoins";
        // Templates contain placeholders in braces, such as {prefix}, {type} and {amount}, along
        // with & formatting codes; this class performs no substitution itself.
        this.killMessage = "{prefix} &7You Killed A {type} and Gained {amount} Mobcoins!";
        this.mustBeAPlayyer = "{prefix} &7You must be a player to execute this command.";
        this.noPermission = "{prefix} &7You are missing the permission {permission}.";
        this.notANumber = "{prefix} &7That is not a number.";
        this.notaPlayer = "{prefix} &7That player does not exist.";
        this.notEnought = "{prefix} &7You do not have enough MobCoins.";
        this.pluginReloaded = "{prefix} &7You have reloaded the plugins configurations.";
    }


}

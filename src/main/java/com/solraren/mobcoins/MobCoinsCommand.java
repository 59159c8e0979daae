/*
 * The /mobcoins command, built on CommandManager with two subcommands, pay and reload, registered
 * in list order. Its notPlayer, noargs, help and noPermission methods send the matching message or
 * the list of subcommands.
 */
package com.solraren.mobcoins;

import com.solraren.baseplugin.commands.Command;
import com.solraren.baseplugin.commands.CommandManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MobCoinsCommand extends CommandManager {

    /**
     * pay is marked player-only, which the cast of cs to Player below relies on.
     */
    private List<Command> subcommands = Arrays.asList(new Command("", true, "pay") {
        public void execute(CommandSender cs, String[] args) {
            // args[0] is the subcommand name, args[1] the target's name and args[2] the amount.
            Player target = args.length > 1 ? Bukkit.getPlayer(args[1]) : null;
            User user = MobCoins.users.getUser((Player) cs);
            if (target == null) {
                MobCoins.send(cs, MobCoins.messages.notaPlayer);
            } else if (args.length < 3 || !args[2].matches("\\d{1,9}")) {
                MobCoins.send(cs, MobCoins.messages.notANumber);
            } else if (Integer.parseInt(args[2]) > user.coins) {
                MobCoins.send(cs, MobCoins.messages.notEnought);
            } else {
                // A successful payment sends no message. When the target is the sender, the two
                // updates cancel out.
                user.coins -= Integer.parseInt(args[2]);
                MobCoins.users.getUser(target).coins += Integer.parseInt(args[2]);
            }
        }
    }, new Command("mobcoins.reload", false, "reload") {
        public void execute(CommandSender cs, String[] args) {
            MobCoins.loadConfigs();
            MobCoins.send(cs, MobCoins.messages.pluginReloaded);
        }

        // An empty list offers no completions, unlike the inherited null.
        public List<String> TabComplete(CommandSender cs, org.bukkit.command.Command cmd, String s, String[] args) {
            return new ArrayList<>();
        }
    });

    public MobCoinsCommand() {
        super("mobcoins");
        // Registration follows list order, which help also prints: pay, then reload.
        subcommands.forEach(this::registerCommand);
    }

    public void notPlayer(CommandSender cs) {
        MobCoins.send(cs, MobCoins.messages.mustBeAPlayyer);
    }

    public void noargs(CommandSender cs) {
        help(cs, subcommands);
    }

    public void help(CommandSender cs, List<Command> commandList) {
        for (Command command : commandList) {
            // Prints only the first alias of each command.
            MobCoins.send(cs, "/mobcoins " + command.getAliases()[0]);
        }
    }

    public void noPermission(CommandSender cs, String permission) {
        MobCoins.send(cs, MobCoins.messages.noPermission.replace("{permission}", permission));
    }
}

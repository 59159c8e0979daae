/*
 * Plug-in entry point that keeps configuration, messages and user balances in static fields shared
 * with MobCoinsCommand. Enabling creates the data folder, loads configs and then users, writing
 * defaults when their file is absent. It then registers this class as a listener and constructs
 * the command. Disabling saves the users. When a player kills a mob whose type name is a key in
 * configuration.mobs, the player gains that many coins and is sent the kill message.
 */
package com.solraren.mobcoins;

import com.solraren.baseplugin.BasePlugin;
import com.solraren.baseplugin.SerializeUtils;
import com.solraren.baseplugin.StringUtils;
import com.solraren.mobcoins.configs.Configuration;
import com.solraren.mobcoins.configs.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class MobCoins extends BasePlugin implements Listener {

    public static Configuration configuration;
    public static Messages messages;
    public static Users users;

    @Override
    public void onEnable() {
        getDataFolder().mkdirs();
        loadConfigs();
        // Loaded after the configs, because send reads messages.prefix.
        users = load(Users.class, new Users());
        Bukkit.getPluginManager().registerEvents(this, this);
        // Constructed only for what its constructor does; the instance is not kept.
        new MobCoinsCommand();
    }

    @Override
    public void onDisable() {
        // Balances are written only here, so they persist only through a run that reaches
        // onDisable.
        SerializeUtils.save(users);
    }

    public static void loadConfigs() {
        configuration = load(Configuration.class, new Configuration());
        messages = load(Messages.class, new Messages());
    }

    /**
     * Returns what SerializeUtils.load gives if not null, else the defaults. The defaults are
     * saved only when their file is absent, so an existing file for which load gives null is left
     * as it is.
     */
    private static <T> T load(Class<T> clazz, T defaults) {
        T loaded = SerializeUtils.load(clazz);
        if (loaded != null) return loaded;
        if (!SerializeUtils.getFile(defaults).exists()) SerializeUtils.save(defaults);
        return defaults;
    }

    @EventHandler
    public void onEntityDeath(EntityDeathEvent event) {
        Player killer = event.getEntity().getKiller();
        // The enum name, e.g. ZOMBIE, which is the key looked up in mobs.
        String type = event.getEntity().getType().name();
        Integer amount = configuration.mobs.get(type);
        // Deaths with no player killer, or of a type not in mobs, earn nothing. A ZOMBIE mapped to
        // 7 adds 7 coins.
        if (killer == null || amount == null) return;
        users.getUser(killer).coins += amount;
        send(killer, messages.killMessage.replace("{type}", type).replace("{amount}", "" + amount));
    }

    public static void send(CommandSender cs, String message) {
        // {prefix} is substituted before colouring, so & codes inside the prefix are converted
        // too.
        cs.sendMessage(StringUtils.color(message.replace("{prefix}", messages.prefix)));
    }
}

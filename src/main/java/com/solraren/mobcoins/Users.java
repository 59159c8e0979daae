package com.solraren.mobcoins;

import java.util.HashMap;

import org.bukkit.OfflinePlayer;

public class Users {

    public HashMap<String, User> users = new HashMap<>();

    /**
     * An unknown uuid yields a new User that is not stored in the map.
     */
    public User getUser(String uuid) {
        if (users.containsKey(uuid)) return users.get(uuid);
        return new User(uuid);
    }

    public User getUser(OfflinePlayer op) {
        return getUser(op.getUniqueId().toString());
    }

}

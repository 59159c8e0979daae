/*
 * Keeps one User per UUID string, creating and storing it on first request so later lookups by
 * string or OfflinePlayer return the same instance.
 */
package com.solraren.mobcoins;

import java.util.HashMap;

import org.bukkit.OfflinePlayer;

public class Users {

    public HashMap<String, User> users = new HashMap<>();

    public User getUser(String uuid) {
        if (users.containsKey(uuid)) return users.get(uuid);
        users.put(uuid, new User(uuid));
        return users.get(uuid);
    }

    public User getUser(OfflinePlayer op) {
        return getUser(op.getUniqueId().toString());
    }

}

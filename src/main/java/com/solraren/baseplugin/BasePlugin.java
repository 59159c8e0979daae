/*
 * Plug-in base class: its constructor stores the newest instance statically for getInstance, and
 * sendErrorMessage prints stack traces.
 */
package com.solraren.baseplugin;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BasePlugin extends JavaPlugin {

    private static BasePlugin instance;

    public BasePlugin() {
        instance = this;
    }

    public static BasePlugin getInstance() {
        return instance;
    }

    public void sendErrorMessage(Exception e) {
        e.printStackTrace();
    }
}

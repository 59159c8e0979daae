// Stand-in for the Bukkit server.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;

import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public File dataFolder;
    public HashMap<String, Command> commands = new HashMap<>();

    public File getDataFolder() {
        return dataFolder;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public abstract void onEnable();

    public abstract void onDisable();
}

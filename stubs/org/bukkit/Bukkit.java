// Stand-in for the Bukkit server: the calls the plug-in makes, and a main that runs it (see README).
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    public static JavaPlugin plugin;
    static TreeMap<String, Player> players;
    static List<Listener> listeners;
    static List<Runnable> tasks;

    // The server is its own scheduler and plugin manager.
    public static Bukkit getScheduler() {
        return new Bukkit();
    }

    public static Bukkit getPluginManager() {
        return new Bukkit();
    }

    // Runs on the main thread before each line.
    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        // Delay and period are ignored: the task runs once before each input line, not on a tick
        // timer as in Bukkit, and the returned id is the list size.
        tasks.add(task);
        return tasks.size();
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public static Inventory createInventory(Object owner, int size, String title) {
        // Owner, size and title are ignored; the inventory returned is always empty.
        return new Inventory();
    }

    public static Player getPlayer(String name) {
        // Exact, case-sensitive name lookup; Bukkit's getPlayer also matches a name prefix.
        return players.get(name);
    }

    public static void main(String[] args) throws Exception {
        enable(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                run(in.nextLine());
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        plugin.onDisable();
    }

    public static void enable(File folder) throws Exception {
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        players = new TreeMap<>();
        listeners = new ArrayList<>();
        tasks = new ArrayList<>();
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.dataFolder = new File(folder, (String) yml.get("name"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            plugin.commands.put((String) name, new Command());
        }
        plugin.onEnable();
    }

    public static void run(String line) throws Exception {
        tasks.forEach(Runnable::run);
        String[] w = line.split(" ", -1);
        CommandSender sender = w[0].equals("console") ? new CommandSender("console") : players.computeIfAbsent(w[0], Player::new);
        if (w[1].equals("kills")) {
            Player killer = sender instanceof Player ? (Player) sender : null;
            Object event = new EntityDeathEvent(new LivingEntity(EntityType.valueOf(w[2]), killer));
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(listener, event);
                    }
                }
            }
            return;
        }
        int i = w[1].equals("tab") ? 2 : 1;
        String label = w[i].substring(1);
        Command command = plugin.getCommand(label);
        String[] args = Arrays.copyOfRange(w, i + 1, w.length);
        if (i == 1) {
            command.executor.onCommand(sender, command, label, args);
            return;
        }
        List<String> result = command.tabCompleter.onTabComplete(sender, command, label, args);
        if (result == null) {
            String last = args[args.length - 1];
            result = new ArrayList<>(players.subMap(last, last + '\uffff').keySet());
        }
        System.out.println(result);
    }
}

package com.solraren.baseplugin.inventories;

import com.solraren.baseplugin.BasePlugin;
import com.solraren.baseplugin.StringUtils;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public abstract class GUI implements Listener {

    public Inventory inventory;
    public int scheduler;

    /**
     * Starts a repeating refresh every 10 ticks from construction, with no delay.
     */
    public GUI(int size, String title) {
        this.inventory = Bukkit.createInventory(null, size, StringUtils.color(title));
        // The task id is kept so the repeating refresh can be cancelled; it runs on the main
        // server thread.
        this.scheduler = Bukkit.getScheduler().scheduleSyncRepeatingTask(BasePlugin.getInstance(), this::addContent, 0L, 10L);
    }

    public abstract void addContent();

    @EventHandler
    public abstract void onInventoryClick(InventoryClickEvent event);
}

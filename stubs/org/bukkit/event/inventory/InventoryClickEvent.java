// Stand-in for the Bukkit server.
package org.bukkit.event.inventory;

public class InventoryClickEvent {
}

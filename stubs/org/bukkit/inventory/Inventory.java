// Stand-in for the Bukkit server.
package org.bukkit.inventory;

public class Inventory {
}

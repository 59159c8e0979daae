// Stand-in for the Bukkit server.
package org.bukkit.entity;

public enum EntityType {
    ZOMBIE, SKELETON, BLAZE, ENDERMAN, PIG
}

// Stand-in for the Bukkit server.
package org.bukkit.entity;

public class LivingEntity {
    private EntityType type;
    private Player killer;

    public LivingEntity(EntityType type, Player killer) {
        this.type = type;
        this.killer = killer;
    }

    public EntityType getType() {
        return type;
    }

    public Player getKiller() {
        return killer;
    }
}

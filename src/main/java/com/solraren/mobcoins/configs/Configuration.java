/*
 * Holds an integer per entity type name, keyed by enum names such as "BLAZE"; zombies and
 * skeletons default to 1 and blazes and endermen to 5.
 */
package com.solraren.mobcoins.configs;

import java.util.HashMap;

import org.bukkit.entity.EntityType;

public class Configuration {

    public HashMap<String, Integer> mobs = new HashMap<String, Integer>(){{
        put(EntityType.ZOMBIE.name(), 1);
        put(EntityType.SKELETON.name(), 1);
        put(EntityType.BLAZE.name(), 5);
        put(EntityType.ENDERMAN.name(), 5);
    }};

}

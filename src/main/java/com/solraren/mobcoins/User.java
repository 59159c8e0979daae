/*
 * One player's coin balance, with the player's UUID kept as a string.
 */
package com.solraren.mobcoins;

public class User {

    public String uuid;
    public int coins;

    public User(String uuid) {
        this.uuid = uuid;
    }
}

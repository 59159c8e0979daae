/*
 * JUnit tests that enable the plug-in in a temporary folder before each test. They drive it
 * through Bukkit.run with lines such as "alice kills ZOMBIE" or "alice /mobcoins pay bob 3". run
 * captures what is printed. restart calls onDisable, enables again and returns Users.json, so
 * saved balances can be checked.
 */
package com.solraren.mobcoins;

import static org.junit.Assert.*;

import com.solraren.baseplugin.inventories.GUI;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MobCoinsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void enable() throws Exception {
        // A fresh server and plug-in for each test, with data under folder/MobCoins.
        Bukkit.enable(folder.getRoot());
    }

    // What the server prints, without colour codes and prefix.
    String run(String... lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        for (String line : lines) Bukkit.run(line);
        System.setOut(console);
        // § plus the next character is removed, which drops each colour code.
        return out.toString("UTF-8").replaceAll("\u00a7.|MobCoins ", "");
    }

    Path file(String name) {
        return Paths.get(folder.getRoot() + "/MobCoins/" + name + ".json");
    }

    String restart() throws Exception {
        Bukkit.plugin.onDisable();
        enable();
        // onDisable saves the users and enable reloads them, so this returns what was persisted.
        return new String(Files.readAllBytes(file("Users")));
    }

    @Test
    public void startWritesDefaultsAndKeepsEditsAndBalances() throws Exception {
        assertTrue(Files.exists(file("Messages")));
        // Replaces the configuration so ZOMBIE is the only listed mob, worth 7; the restart loads
        // it.
        Files.write(file("Configuration"), "{'mobs': {'ZOMBIE': 7}}".getBytes());
        restart();
        run("alice kills ZOMBIE");
        assertTrue(restart().contains("\"coins\": 7"));
    }

    @Test
    public void guiRefreshesOnMainThread() throws Exception {
        int[] refreshes = new int[1];
        Thread main = Thread.currentThread();
        new GUI(9, "") {
            public void addContent() {
                // Adds 1 for each call on the test thread and 9 for any other, so a total of 2
                // means exactly two calls, both on the main thread.
                refreshes[0] += Thread.currentThread() == main ? 1 : 9;
            }

            public void onInventoryClick(InventoryClickEvent event) {
            }
        };
        // PIG is not listed; these lines only give the scheduled refresh two chances to run.
        run("alice kills PIG", "alice kills PIG");
        assertEquals(2, refreshes[0]);
    }

    @Test
    public void killsOfListedMobsByPlayersEarnCoins() throws Exception {
        // ZOMBIE gives 1 and BLAZE 5. PIG is not listed, and the console's kill has no player
        // killer.
        assertEquals("[alice] You Killed A ZOMBIE and Gained 1 Mobcoins!\n[alice] You Killed A BLAZE and Gained 5 Mobcoins!\n",
                run("alice kills ZOMBIE", "alice kills BLAZE", "alice kills PIG", "console kills BLAZE"));
        // 1 + 5 = 6 coins for alice.
        assertTrue(restart().contains("\"coins\": 6"));
    }

    @Test
    public void pay() throws Exception {
        // bob's line creates him as a player; alice gets 5 from the BLAZE.
        run("bob kills PIG", "alice kills BLAZE");
        // In order: zed is unknown, -1 fails the digit check, the amount is missing, 6 exceeds
        // alice's 5, the console is not a player, and paying 3 succeeds silently.
        assertEquals("[alice] That player does not exist.\n[alice] That is not a number.\n[alice] That is not a number.\n"
                + "[alice] You do not have enough MobCoins.\n[console] You must be a player to execute this command.\n",
                run("alice /mobcoins pay zed 1", "alice /mobcoins pay bob -1", "alice /mobcoins pay bob",
                        "alice /mobcoins pay bob 6", "console /mobcoins pay bob 1", "alice /mobcoins pay bob 3"));
        String users = restart();
        // alice 5 - 3 = 2, bob 0 + 3 = 3.
        assertTrue(users.contains("\"coins\": 2") && users.contains("\"coins\": 3"));
    }

    @Test
    public void reloadNeedsPermissionAndReadsMessages() throws Exception {
        // Written before reload, so reload's loadConfigs picks up the new prefix and text.
        Files.write(file("Messages"), "{'prefix': 'Coins:', 'pluginReloaded': '{prefix} done'}".getBytes());
        assertEquals("[alice] You are missing the permission mobcoins.reload.\n[console] Coins: done\n",
                run("alice /mobcoins reload", "console /mobcoins reload"));
    }

    @Test
    public void helpAndTab() throws Exception {
        String help = "[alice] /mobcoins pay\n[alice] /mobcoins reload\n";
        // A bare /mobcoins and an unknown subcommand both print the help. "p" completes to pay.
        // After "pay " the last argument is empty, so every player name matches, sorted: alice,
        // bob.
        assertEquals(help + help + "[pay]\n[alice, bob]\n",
                run("bob kills PIG", "alice /mobcoins", "alice /mobcoins foo", "alice tab /mobcoins p", "alice tab /mobcoins pay "));
    }
}

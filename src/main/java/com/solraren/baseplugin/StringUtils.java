/*
 * Rewrites each & before a code character as §, so &a becomes §a.
 */
package com.solraren.baseplugin;

public class StringUtils {

    public static String color(String string) {
        return string.replaceAll("&([0-9a-fk-orA-FK-OR])", "\u00a7$1");
    }
}

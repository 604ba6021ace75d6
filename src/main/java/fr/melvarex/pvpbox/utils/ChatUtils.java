/*
 * Holds the shared chat prefix string that getPvPBoxPrefix returns.
 */
package fr.melvarex.pvpbox.utils;

public class ChatUtils {
    static String PREFIX = "§7[§9PvP-Box§7]";

    public static String getPvPBoxPrefix(){
        return PREFIX;
    }
}

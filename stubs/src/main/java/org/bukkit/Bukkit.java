// Bukkit API stand-in: answers for the stand-in server that runs.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static Server server;

    public static void setServer(Server server) { Bukkit.server = server; }

    public static PluginManager getPluginManager() { return server.getPluginManager(); }

    public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }
}

// Bukkit API stand-in: a player, whose messages and screen are printed.
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    private final String name;
    private final Set<String> permissions;
    private final PlayerInventory inventory = new PlayerInventory();
    private Inventory openInventory;
    private Player killer;
    private int foodLevel = 20;

    public Player(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = new HashSet<>(permissions);
    }

    public String getName() { return name; }

    public boolean hasPermission(String permission) { return permissions.contains(permission); }

    public void sendMessage(String message) { System.out.println(name + " << " + message); }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println(name + " sees " + inventory);
    }

    public void closeInventory() {
        openInventory = null;
        System.out.println(name + " closes the inventory");
    }

    /**
     * Bukkit returns an InventoryView, the crafting view when no window is open; this stub returns
     * the player's own inventory instead.
     */
    public Inventory getOpenInventory() { return openInventory == null ? inventory : openInventory; }

    public PlayerInventory getInventory() { return inventory; }

    public Player getKiller() { return killer; }

    public void setKiller(Player killer) { this.killer = killer; }

    public int getFoodLevel() { return foodLevel; }

    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
}

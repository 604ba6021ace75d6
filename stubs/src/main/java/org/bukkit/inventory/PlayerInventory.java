// Bukkit API stand-in: a player's 36 slots, then his armour.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
    public PlayerInventory() { super(40, "Inventory"); }

    public void setBoots(ItemStack item) { setItem(36, item); }

    public void setLeggings(ItemStack item) { setItem(37, item); }

    public void setChestplate(ItemStack item) { setItem(38, item); }

    public void setHelmet(ItemStack item) { setItem(39, item); }
}

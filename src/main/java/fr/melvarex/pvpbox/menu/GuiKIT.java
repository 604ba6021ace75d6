/*
 * Creates a fresh 9-slot inventory titled "§9Kits" with three kit icons in slots 1 to 3 and opens
 * it. The title and icon names must match the strings PvPBox checks on click.
 */
package fr.melvarex.pvpbox.menu;

import fr.melvarex.pvpbox.utils.MakeItem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class GuiKIT {
    public static void openMenu(Player p) {
        Inventory i = Bukkit.createInventory(null, 9, "§9Kits");
        i.setItem(1,MakeItem.MakeItem2(Material.DIAMOND_SWORD,1,"§7[§4Guerrier§7]","§4Deviens un redoutable guerrier !"));
        i.setItem(2,MakeItem.MakeItem2(Material.DIAMOND_CHESTPLATE,1,"§7[§bBourrin§7]","§4Combat avec une redoutable armure"));
        i.setItem(3,MakeItem.MakeItem2(Material.BOW,1,"§7[§2Archer§7]","§4Soit le meilleur des archers"));
        p.openInventory(i);
    }
}

/*
 * Builds three fixed loadouts by overwriting a player's inventory. Each method clears the
 * inventory, fills hotbar slots 0 to 2 with a weapon, ender pearls (amount 3) and golden apples
 * (amount 10), then sets all four armour slots. Every item gets the same coloured kit name that
 * GuiKIT shows on the menu icon and Sign writes on signs. The kits differ in weapon and
 * enchantment levels, and the archer kit adds a bow and an arrow.
 */
package fr.melvarex.pvpbox.kits;

import fr.melvarex.pvpbox.utils.MakeItem;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Kits {
    public static void giveKitGuerrier(Player p) {
        Inventory inv = p.getInventory();
        // Clearing first means any slot not set below ends up empty, so items from an earlier kit
        // or from the world do not linger beside the new kit.
        p.getInventory().clear();
        // The display name here is the same string PvPBox compares against in the menu click
        // handler. Clicking one of these items in the player's own inventory while the menu is
        // open therefore grants this kit again.
        inv.setItem(0, MakeItem.Make(Enchantment.DAMAGE_ALL,3, Enchantment.DURABILITY,3, Material.DIAMOND_SWORD,1, "§7[§4Guerrier§7]"));
        inv.setItem(1, MakeItem.MakeItem2(Material.ENDER_PEARL,3, "§7[§4Guerrier§7]"));
        inv.setItem(2,MakeItem.MakeItem2(Material.GOLDEN_APPLE,10, "§7[§4Guerrier§7]"));
        p.getInventory().setHelmet(MakeItem.Make(Enchantment.PROTECTION_ENVIRONMENTAL,1,Enchantment.DURABILITY,1,Material.IRON_HELMET,1, "§7[§4Guerrier§7]"));
        p.getInventory().setChestplate(MakeItem.Make(Enchantment.PROTECTION_ENVIRONMENTAL,1,Enchantment.DURABILITY,1,Material.IRON_CHESTPLATE,1, "§7[§4Guerrier§7]"));
        p.getInventory().setLeggings(MakeItem.Make(Enchantment.PROTECTION_ENVIRONMENTAL,1,Enchantment.DURABILITY,1,Material.IRON_LEGGINGS,1, "§7[§4Guerrier§7]"));
        p.getInventory().setBoots(MakeItem.Make(Enchantment.PROTECTION_ENVIRONMENTAL,1,Enchantment.DURABILITY,1,Material.DIAMOND_BOOTS,1, "§7[§4Guerrier§7]"));

    }

    /**
     * Same layout as the Guerrier kit, but with a weaker weapon and stronger armour: an iron sword
     * with DAMAGE_ALL at level 1 instead of a diamond sword at 3, and PROTECTION_ENVIRONMENTAL at
     * 3 instead of 1 on every armour piece.
     */
    public static void giveKitBourrin(Player p) {
        Inventory inv = p.getInventory();
        p.getInventory().clear();
        inv.setItem(0, MakeItem.Make(Enchantment.DAMAGE_ALL,1, Enchantment.DURABILITY,3, Material.IRON_SWORD,1, "§7[§bBourrin§7]"));
        inv.setItem(1, MakeItem.MakeItem2(Material.ENDER_PEARL,3, "§7[§bBourrin§7]"));
        inv.setItem(2,MakeItem.MakeItem2(Material.GOLDEN_APPLE,10, "§7[§bBourrin§7]"));
        p.getInventory().setHelmet(MakeItem.Make(Enchantment.PROTECTION_ENVIRONMENTAL,3,Enchantment.DURABILITY,1,Material.IRON_HELMET,1, "§7[§bBourrin§7]"));
        p.getInventory().setChestplate(MakeItem.Make(Enchantment.PROTECTION_ENVIRONMENTAL,3,Enchantment.DURABILITY,1,Material.IRON_CHESTPLATE,1, "§7[§bBourrin§7]"));
        p.getInventory().setLeggings(MakeItem.Make(Enchantment.PROTECTION_ENVIRONMENTAL,3,Enchantment.DURABILITY,1,Material.IRON_LEGGINGS,1, "§7[§bBourrin§7]"));
        p.getInventory().setBoots(MakeItem.Make(Enchantment.PROTECTION_ENVIRONMENTAL,3,Enchantment.DURABILITY,1,Material.DIAMOND_BOOTS,1, "§7[§bBourrin§7]"));
    }

    /**
     * Armour matches the Guerrier kit. The melee weapon is a stone sword with KNOCKBACK in place
     * of DURABILITY, and a bow and one arrow are added in slots outside 0 to 2.
     */
    public static void giveKitArcher(Player p) {
        Inventory inv = p.getInventory();
        p.getInventory().clear();
        inv.setItem(0, MakeItem.Make(Enchantment.DAMAGE_ALL,1, Enchantment.KNOCKBACK,1, Material.STONE_SWORD,1, "§7[§2Archer§7]"));
        inv.setItem(1, MakeItem.MakeItem2(Material.ENDER_PEARL,3, "§7[§2Archer§7]"));
        inv.setItem(2,MakeItem.MakeItem2(Material.GOLDEN_APPLE,10, "§7[§2Archer§7]"));
        p.getInventory().setHelmet(MakeItem.Make(Enchantment.PROTECTION_ENVIRONMENTAL,1,Enchantment.DURABILITY,1,Material.IRON_HELMET,1, "§7[§2Archer§7]"));
        p.getInventory().setChestplate(MakeItem.Make(Enchantment.PROTECTION_ENVIRONMENTAL,1,Enchantment.DURABILITY,1,Material.IRON_CHESTPLATE,1, "§7[§2Archer§7]"));
        p.getInventory().setLeggings(MakeItem.Make(Enchantment.PROTECTION_ENVIRONMENTAL,1,Enchantment.DURABILITY,1,Material.IRON_LEGGINGS,1, "§7[§2Archer§7]"));
        p.getInventory().setBoots(MakeItem.Make(Enchantment.PROTECTION_ENVIRONMENTAL,1,Enchantment.DURABILITY,1,Material.DIAMOND_BOOTS,1, "§7[§2Archer§7]"));
        // Slot 20 lies in the main storage rows, outside the hotbar (0 to 8). With ARROW_INFINITE
        // on the bow, vanilla rules need at least one arrow held, so a single arrow is enough.
        p.getInventory().setItem(20,MakeItem.MakeItem2(Material.ARROW,1,"§7[§2Archer§7]"));
        p.getInventory().setItem(8,MakeItem.MakeItem3(Enchantment.ARROW_DAMAGE,5,Enchantment.ARROW_KNOCKBACK,1,Enchantment.ARROW_INFINITE,1,Material.BOW,1,"§7[§2Archer§7]"));
    }
}

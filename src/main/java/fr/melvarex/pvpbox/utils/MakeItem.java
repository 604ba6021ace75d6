/*
 * Builds Bukkit item stacks from a material and amount, with an optional display name, lore lines
 * and up to three enchantments. Each method creates the stack, takes its ItemMeta, sets the name
 * and lore only when they are non-null, and stores the meta back with setItemMeta. The enchanting
 * methods then add each non-null enchantment to the stack itself. No state is kept between calls.
 */
package fr.melvarex.pvpbox.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MakeItem {

    /**
     * Takes two enchantment slots; pass null for either slot to skip it, and its level is then
     * ignored.
     */
    public static ItemStack Make(Enchantment enchid1, int enchlvl1,Enchantment enchid2,  int enchlvl2, Material material, int amount, String displayname, String... lore) {
        ItemStack itemstack = new ItemStack(material, amount);

        ItemMeta itemmeta = itemstack.getItemMeta();

        if (displayname != null) {
            itemmeta.setDisplayName(displayname);
        }
        // A call with no lore arguments gives an empty array, not null, so the lore is set to an
        // empty list; only an explicit null skips it.
        if (lore != null) {
            List<String> lores = new ArrayList<>();

            for (String s : lore) {
                lores.add(s);
            }
            itemmeta.setLore(lores);
        }

        // Name and lore reach the stack only through this write-back of the edited meta.
        itemstack.setItemMeta(itemmeta);

        // Bukkit's addEnchantment throws IllegalArgumentException if the level is out of range or
        // the enchantment cannot go on this material.
        if (enchid1 != null) {
            itemstack.addEnchantment(enchid1, enchlvl1);
        }
        if (enchid2 != null) {
            itemstack.addEnchantment(enchid2, enchlvl2);
        }

        return itemstack;
    }

    /**
     * Same as Make, but with no enchantments.
     */
    public static ItemStack MakeItem2(Material material, int amount, String displayname, String... lore) {
        ItemStack itemstack = new ItemStack(material, amount);

        ItemMeta itemmeta = itemstack.getItemMeta();

        if (displayname != null) {
            itemmeta.setDisplayName(displayname);
        }

        if (lore != null) {
            List<String> lores = new ArrayList<>();

            for (String s : lore) {
                lores.add(s);
            }

            itemmeta.setLore(lores);
        }

        itemstack.setItemMeta(itemmeta);

        return itemstack;
    }



    /**
     * Same as Make, with a third enchantment slot applied after the first two.
     */
    public static ItemStack MakeItem3(Enchantment enchid1, int enchlvl1,Enchantment enchid2,  int enchlvl2, Enchantment enchid3, int enchlvl3, Material material, int amount, String displayname, String... lore) {
        ItemStack itemstack = new ItemStack(material, amount);

        ItemMeta itemmeta = itemstack.getItemMeta();

        if (displayname != null) {
            itemmeta.setDisplayName(displayname);
        }
        if (lore != null) {
            List<String> lores = new ArrayList<>();

            for (String s : lore) {
                lores.add(s);
            }
            itemmeta.setLore(lores);
        }

        itemstack.setItemMeta(itemmeta);

        if (enchid1 != null) {
            itemstack.addEnchantment(enchid1, enchlvl1);
        }
        if (enchid2 != null) {
            itemstack.addEnchantment(enchid2, enchlvl2);
        }
        if (enchid3 != null) {
            itemstack.addEnchantment(enchid3, enchlvl3);
        }

        return itemstack;
    }

}

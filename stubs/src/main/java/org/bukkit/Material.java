// Bukkit API stand-in: the item types the plug-in uses.
package org.bukkit;

public enum Material {
    ARROW, BOW, COMPASS, DIAMOND_BOOTS, DIAMOND_CHESTPLATE, DIAMOND_SWORD, ENDER_PEARL, GOLDEN_APPLE,
    IRON_CHESTPLATE, IRON_HELMET, IRON_LEGGINGS, IRON_SWORD, STONE_SWORD
}

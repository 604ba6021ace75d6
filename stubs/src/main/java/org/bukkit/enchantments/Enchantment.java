// Bukkit API stand-in: the enchantments the plug-in uses.
package org.bukkit.enchantments;

public enum Enchantment {
    ARROW_DAMAGE, ARROW_INFINITE, ARROW_KNOCKBACK, DAMAGE_ALL, DURABILITY, KNOCKBACK, PROTECTION_ENVIRONMENTAL
}

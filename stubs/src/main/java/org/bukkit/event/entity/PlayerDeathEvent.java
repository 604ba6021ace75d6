// Bukkit API stand-in: a player died.
package org.bukkit.event.entity;

import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent {
    private final Player entity;
    private final List<ItemStack> drops;
    private String deathMessage;

    /**
     * Bukkit's constructor also takes the dropped experience; this one does not.
     */
    public PlayerDeathEvent(Player entity, List<ItemStack> drops, String deathMessage) {
        this.entity = entity;
        this.drops = drops;
        this.deathMessage = deathMessage;
    }

    public Player getEntity() { return entity; }

    public List<ItemStack> getDrops() { return drops; }

    public String getDeathMessage() { return deathMessage; }

    public void setDeathMessage(String deathMessage) { this.deathMessage = deathMessage; }
}

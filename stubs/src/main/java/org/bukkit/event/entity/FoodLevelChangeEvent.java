// Bukkit API stand-in: a player's food level would change.
package org.bukkit.event.entity;

public class FoodLevelChangeEvent {
    private boolean cancelled;

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}

/*
 * Two listeners. One rewrites new signs whose first line is "kit 1", "kit 2" or "kit 3" into a
 * framed kit name. The other opens GuiKIT's menu when a player right-clicks air holding the
 * compass named "§7[§4Menu§7]".
 */
package fr.melvarex.pvpbox.sign;

import fr.melvarex.pvpbox.menu.GuiKIT;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Sign implements Listener {
    @EventHandler
    public void onSignChange(SignChangeEvent e)
    {
        if (e.getLine(0).equalsIgnoreCase("kit 1"))
        {
            e.setLine(0, "---------------");
            e.setLine(1, "§7[§4Guerrier§7]");
            e.setLine(2, "---------------");
        }
        else if (e.getLine(0).equalsIgnoreCase("kit 2"))
        {
            e.setLine(0, "---------------");
            e.setLine(1, "§7[§bBourrin§7]");
            e.setLine(2, "---------------");
        }
        else if (e.getLine(0).equalsIgnoreCase("kit 3"))
        {
            e.setLine(0, "---------------");
            e.setLine(1, "§7[§2Archer§7]");
            e.setLine(2, "---------------");
        }
    }

    @EventHandler
    public void interact(PlayerInteractEvent e) {
        Player p = e.getPlayer();
         // Only RIGHT_CLICK_AIR is accepted, so right-clicking a block with the compass does not
         // open the menu.
         if(e.getAction().equals(Action.RIGHT_CLICK_AIR) && e.getItem() != null && e.getItem().hasItemMeta()
                 && e.getItem().getItemMeta().hasDisplayName()
                 && e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7[§4Menu§7]")) {
              GuiKIT.openMenu(p);

         }
    }


}

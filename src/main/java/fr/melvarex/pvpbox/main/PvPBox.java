/*
 * Acts as the plugin's entry point and main listener. On enable it registers itself and a Sign
 * listener, then stores itself as the static instance. On death, drops are cleared and a compass
 * named "§7[§4Menu§7]" goes into slot 0; on respawn, another goes into slot 4. Right-clicking air
 * with that compass makes Sign open GuiKIT's menu, and clicks inside the "§9Kits" menu hand out
 * the kit whose name matches the clicked item. All food level changes are cancelled, and the
 * "kits" and "kreload" commands are gated by permissions.
 */
package fr.melvarex.pvpbox.main;

import fr.melvarex.pvpbox.kits.Kits;
import fr.melvarex.pvpbox.menu.GuiKIT;
import fr.melvarex.pvpbox.sign.Sign;
import fr.melvarex.pvpbox.utils.ChatUtils;
import fr.melvarex.pvpbox.utils.MakeItem;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class PvPBox extends JavaPlugin implements Listener {
    /**
     * This class only ever removes players from this list, on death. Because it is static,
     * reloading through "kreload" does not reset it.
     */
    public static ArrayList<Player> isKit = new ArrayList<>();
    private static PvPBox instance;
    /**
     * Returns null until onEnable has run once.
     */
    public static PvPBox getInstance(){
        return instance;
    }


    @Override
    public void onEnable() {
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(this,this);
        pm.registerEvents(new Sign(),this);
        instance = this;
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        Player killer = e.getEntity().getKiller();
        Player death = e.getEntity();
        // Emptying the drop list leaves nothing on the ground, so kit items cannot be picked up by
        // other players.
        e.getDrops().clear();
        death.getInventory().setItem(0, MakeItem.MakeItem2(Material.COMPASS, 1, "§7[§4Menu§7]"));
        // Deaths without a killing player keep the default message
        if (killer != null) {
            e.setDeathMessage(ChatUtils.getPvPBoxPrefix() + " §b " + killer.getName() + " à tué " + death.getName());
        }
        // Removing a player who is not in the list leaves it unchanged.
        isKit.remove(death);



    }
    @EventHandler
    public void onSaturationChange(FoodLevelChangeEvent e) {
        // Cancelling every food change keeps each player's food level fixed, with no hunger loss
        // and no gain from eating.
        e.setCancelled(true);
    }




    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders fall through and get no reply.
        if(sender instanceof Player) {
            Player p = (Player) sender;
            // Without the permission, nothing happens and no message is sent.
            if(cmd.getName().equalsIgnoreCase("kits") && p.hasPermission("kits.opengui") ) {
                GuiKIT.openMenu(p);
            }
            if(cmd.getName().equalsIgnoreCase("kreload") && p.hasPermission("kits.admin") ) {
                // Disabling and re-enabling runs onEnable again, which re-registers both listeners
                // and reassigns instance.
                Bukkit.getPluginManager().disablePlugin(this);
                Bukkit.getPluginManager().enablePlugin(this);
                p.sendMessage(ChatUtils.getPvPBoxPrefix() + " Plugin reload !");
            }

        }
        // Returning true for every command stops Bukkit from ever printing a usage message.
        return true;
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        // The menu is recognised only by its title, so any inventory titled "§9Kits" is handled
        // here.
        if(e.getInventory().getTitle().equals("§9Kits")) {
            // Every click is cancelled, so no item is put into the menu and lost.
            e.setCancelled(true);
            // Empty slots and clicks outside the menu carry no named item
            if(e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
                return;
            }
            // The three checks are independent, but the names differ, so at most one kit is given
            // per click. For example, the diamond sword icon named "§7[§4Guerrier§7]" matches only
            // this branch.
            if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7[§4Guerrier§7]")) {
                Kits.giveKitGuerrier(p);
                p.sendMessage(ChatUtils.getPvPBoxPrefix() + " Tu as reçu le kit Guerrier ! ");
                p.closeInventory();
            }
            if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7[§bBourrin§7]")) {
                Kits.giveKitBourrin(p);
                p.sendMessage(ChatUtils.getPvPBoxPrefix() + " Tu as reçu le kit Bourrin ! ");
                p.closeInventory();
            }
            if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7[§2Archer§7]")) {
                Kits.giveKitArcher(p);
                p.sendMessage(ChatUtils.getPvPBoxPrefix() + " Tu as reçu le kit Archer ! ");
                p.closeInventory();
            }
        }
    }

    @EventHandler
    public void onRespawn(PlayerRespawnEvent e) {
        Player p = e.getPlayer();
        // The respawn compass goes in slot 4, while the one placed on death goes in slot 0.
        p.getInventory().setItem(4,MakeItem.MakeItem2(Material.COMPASS,1, "§7[§4Menu§7]"));


    }

}

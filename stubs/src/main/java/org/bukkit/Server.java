// Minecraft server stand-in: loads a plug-in by its plugin.yml and turns typed lines into commands and events.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new HashMap<>();
    private final CommandSender console = message -> System.out.println("console << " + message);
    private final Map<String, Map<String, Object>> commands;
    private final JavaPlugin plugin;

    @SuppressWarnings("unchecked")
    public Server(ClassLoader loader) throws ReflectiveOperationException {
        Bukkit.setServer(this);
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        commands = (Map<String, Map<String, Object>>) description.get("commands");
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        pluginManager.enablePlugin(plugin);
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Server server = new Server(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            server.run(line);
        }
        server.pluginManager.disablePlugin(server.plugin);
        System.out.println("Server stopped");
    }

    public PluginManager getPluginManager() { return pluginManager; }

    public JavaPlugin getPlugin() { return plugin; }

    /**
     * Bukkit's getPlayer gives null for a name that is not online; this stub throws, and run turns
     * that into a printed "Cannot run" line.
     */
    public Player getPlayer(String name) {
        if (!players.containsKey(name)) {
            throw new IllegalArgumentException("no player named " + name);
        }
        return players.get(name);
    }

    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (words[0].startsWith("/")) {
                command(console, words, 0);
            } else if (words[0].equals("join")) {
                players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
                System.out.println(words[1] + " joined");
            } else if (words[1].startsWith("/")) {
                command(getPlayer(words[0]), words, 1);
            } else {
                act(getPlayer(words[0]), words, line);
            }
        } catch (RuntimeException e) {
            System.out.println("Cannot run '" + line + "': " + e.getMessage());
        }
    }

    private void command(CommandSender sender, String[] words, int at) {
        String label = words[at].substring(1);
        if (!commands.containsKey(label)) {
            sender.sendMessage("Unknown command");
        } else if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, at + 1, words.length))) {
            sender.sendMessage(String.valueOf(commands.get(label).get("usage")).replace("<command>", label));
        }
    }

    private void act(Player player, String[] words, String line) {
        switch (words[1]) {
            case "click":
                int slot = Integer.parseInt(words[2]);
                Inventory clicked = player.getOpenInventory();
                InventoryClickEvent click = new InventoryClickEvent(player, clicked, slot);
                pluginManager.callEvent(click);
                if (!click.isCancelled() && clicked.getItem(slot) != null) {
                    System.out.println(player.getName() + " picks up " + clicked.getItem(slot));
                    clicked.setItem(slot, null);
                }
                break;
            case "sign":
                SignChangeEvent sign = new SignChangeEvent(new String[] {line.trim().split("\\s+", 3)[2], "", "", ""});
                pluginManager.callEvent(sign);
                System.out.println("Sign: " + String.join(" | ", sign.getLines()));
                break;
            case "use":
                Action action = Action.valueOf("RIGHT_CLICK_" + words[2].toUpperCase());
                pluginManager.callEvent(new PlayerInteractEvent(player, action, player.getInventory().getItem(Integer.parseInt(words[3]))));
                break;
            case "die":
                player.setKiller(words.length > 2 ? getPlayer(words[2]) : null);
                List<ItemStack> drops = new ArrayList<>();
                for (ItemStack item : player.getInventory().getContents()) {
                    if (item != null) {
                        drops.add(item);
                    }
                }
                player.getInventory().clear();
                PlayerDeathEvent death = new PlayerDeathEvent(player, drops, player.getName() + " died");
                pluginManager.callEvent(death);
                System.out.println(death.getDeathMessage() + "\nDrops: " + death.getDrops());
                break;
            case "respawn":
                pluginManager.callEvent(new PlayerRespawnEvent(player));
                break;
            case "hunger":
                // Bukkit's FoodLevelChangeEvent carries the entity and the new level, which a
                // handler may change; this stub's carries neither, so a handler can only cancel
                // it.
                FoodLevelChangeEvent hunger = new FoodLevelChangeEvent();
                pluginManager.callEvent(hunger);
                if (!hunger.isCancelled()) {
                    player.setFoodLevel(player.getFoodLevel() - 1);
                }
                System.out.println(player.getName() + "'s food level is " + player.getFoodLevel() + (hunger.isCancelled() ? ", the drop was cancelled" : ""));
                break;
            case "inv":
                System.out.println(player.getName() + "'s " + player.getInventory());
                break;
            default:
                System.out.println("Unknown action: " + line);
        }
    }
}

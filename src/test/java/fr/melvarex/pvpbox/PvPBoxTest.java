/*
 * Drives the PvPBox plug-in through a stub server: each test types lines such as "Alice /kits" or
 * "Alice click 1" into Server.run, which turns them into commands and events, then checks the
 * captured standard output or the players' inventories. Standard output is redirected into one
 * buffer before the server is built, so whatever the server, its players and the plug-in print
 * through System.out lands there, and run clears it before each batch of lines. Every test gets a
 * fresh server with Alice, who holds kits.opengui and kits.admin, and Bob, who holds no
 * permission.
 */
package fr.melvarex.pvpbox;

import static org.bukkit.Material.*;
import static org.bukkit.enchantments.Enchantment.*;
import static org.junit.jupiter.api.Assertions.*;

import fr.melvarex.pvpbox.main.PvPBox;
import fr.melvarex.pvpbox.utils.MakeItem;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PvPBoxTest {
    /**
     * Shared by start and run; after a run call it holds only what that call's lines printed.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private Server server;
    private Player alice;

    @BeforeEach
    void start() throws Exception {
        // Set before the server is created so that nothing printed while the plug-in loads escapes
        // the buffer.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        server = new Server(getClass().getClassLoader());
        // Words after a player's name become his permissions, so Bob has none and serves the
        // refused cases.
        run("join Alice kits.opengui kits.admin", "join Bob");
        alice = server.getPlayer("Alice");
    }

    /**
     * Feeds the lines in order and decodes the output as UTF-8 to match the stream's charset, so
     * accented text such as "reçu" compares correctly.
     */
    private String run(String... lines) {
        printed.reset();
        for (String line : lines) {
            server.run(line);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    /**
     * Type, amount and display name are compared as one string, e.g. "DIAMOND_SWORD x1
     * §7[§4Guerrier§7]", so a failure shows all three at once; Map.of() expects no enchantment.
     */
    private static void assertItem(ItemStack item, Material type, int amount, String name, Map<Enchantment, Integer> enchantments) {
        assertEquals(type + " x" + amount + " " + name, item.getType() + " x" + item.getAmount() + " " + item.getItemMeta().getDisplayName());
        assertEquals(enchantments, item.getEnchantments());
    }

    @Test
    void theServerLoadsThePlugin() {
        assertInstanceOf(PvPBox.class, server.getPlugin());
        assertSame(server.getPlugin(), PvPBox.getInstance());
    }

    @Test
    void kitsOpensTheMenuWithItsThreeIcons() {
        run("Alice /kits");
        Inventory menu = alice.getOpenInventory();
        assertEquals("§9Kits", menu.getTitle());
        assertItem(menu.getItem(1), DIAMOND_SWORD, 1, "§7[§4Guerrier§7]", Map.of());
        assertItem(menu.getItem(2), DIAMOND_CHESTPLATE, 1, "§7[§bBourrin§7]", Map.of());
        assertItem(menu.getItem(3), BOW, 1, "§7[§2Archer§7]", Map.of());
    }

    @Test
    void clickingAnIconGivesItsKitSaysSoAndClosesTheMenu() {
        // The last argument is the protection level on each armour piece: 1 for Guerrier and
        // Archer, 3 for Bourrin.
        assertKit(1, "Guerrier", "§7[§4Guerrier§7]", DIAMOND_SWORD, Map.of(DAMAGE_ALL, 3, DURABILITY, 3), 1);
        assertKit(2, "Bourrin", "§7[§bBourrin§7]", IRON_SWORD, Map.of(DAMAGE_ALL, 1, DURABILITY, 3), 3);
        assertKit(3, "Archer", "§7[§2Archer§7]", STONE_SWORD, Map.of(DAMAGE_ALL, 1, KNOCKBACK, 1), 1);
        // Archer is the last kit given, so these slots hold its extra arrow and bow.
        assertItem(alice.getInventory().getItem(20), ARROW, 1, "§7[§2Archer§7]", Map.of());
        assertItem(alice.getInventory().getItem(8), BOW, 1, "§7[§2Archer§7]", Map.of(ARROW_DAMAGE, 5, ARROW_KNOCKBACK, 1, ARROW_INFINITE, 1));
    }

    private void assertKit(int icon, String kit, String name, Material sword, Map<Enchantment, Integer> swordEnchantments, int protection) {
        // The kit message must come right before the menu closes; the space before the newline is
        // part of the expected text.
        assertTrue(run("Alice /kits", "Alice click " + icon).endsWith("Tu as reçu le kit " + kit + " ! \nAlice closes the inventory\n"));
        // With no menu open the stub falls back to the player's own inventory, so sameness shows
        // the menu was closed.
        assertSame(alice.getInventory(), alice.getOpenInventory());
        Inventory inventory = alice.getInventory();
        assertItem(inventory.getItem(0), sword, 1, name, swordEnchantments);
        assertItem(inventory.getItem(1), ENDER_PEARL, 3, name, Map.of());
        assertItem(inventory.getItem(2), GOLDEN_APPLE, 10, name, Map.of());
        Map<Enchantment, Integer> armour = Map.of(PROTECTION_ENVIRONMENTAL, protection, DURABILITY, 1);
        // Slots 36 to 39 are the stub's boots, leggings, chestplate and helmet.
        assertItem(inventory.getItem(36), DIAMOND_BOOTS, 1, name, armour);
        assertItem(inventory.getItem(37), IRON_LEGGINGS, 1, name, armour);
        assertItem(inventory.getItem(38), IRON_CHESTPLATE, 1, name, armour);
        assertItem(inventory.getItem(39), IRON_HELMET, 1, name, armour);
    }

    @Test
    void kreloadSaysSoAndLeavesEachHandlerRegisteredOnce() {
        assertEquals("Alice << §7[§9PvP-Box§7] Plugin reload !\n", run("Alice /kreload"));
        assertEquals("Sign: --------------- | §7[§4Guerrier§7] | --------------- | \n", run("Alice sign kit 1"));
        // Splitting gives one more piece than there are messages, so length - 1 counts the kit
        // answers; a handler registered twice would give 2.
        assertEquals(1, run("Alice /kits", "Alice click 1").split("Tu as reçu").length - 1);
    }

    @Test
    void aKitSignInAnyCaseBecomesItsFramedLabel() {
        assertEquals("Sign: --------------- | §7[§bBourrin§7] | --------------- | \n", run("Alice sign KIT 2"));
        assertEquals("Sign: --------------- | §7[§2Archer§7] | --------------- | \n", run("Alice sign Kit 3"));
    }

    @Test
    void theCompassRightClickedInTheAirOpensTheMenu() {
        // The respawn puts the compass in slot 4 first; "use air 4" then right-clicks in the air
        // holding that slot's item.
        run("Alice respawn", "Alice use air 4");
        assertEquals("§9Kits", alice.getOpenInventory().getTitle());
    }

    @Test
    void deathDropsNothingGivesTheCompassAndNamesTheKiller() {
        assertTrue(run("Alice /kits", "Alice click 1", "Alice die Bob").endsWith("§7[§9PvP-Box§7] §b Bob à tué Alice\nDrops: []\n"));
        assertItem(alice.getInventory().getItem(0), COMPASS, 1, "§7[§4Menu§7]", Map.of());
    }

    @Test
    void respawnGivesTheCompassInSlotFour() {
        run("Alice respawn");
        assertItem(alice.getInventory().getItem(4), COMPASS, 1, "§7[§4Menu§7]", Map.of());
    }

    @Test
    void hungerIsCancelled() {
        run("Alice hunger");
        assertEquals(20, alice.getFoodLevel());
    }

    @Test
    void commandsWithoutThePermissionOrFromTheConsoleDoNothing() {
        // A false return from onCommand would print the plugin.yml usage, so empty output means
        // each call returned true and sent nothing.
        assertEquals("", run("Bob /kits", "Bob /kreload", "/kits", "/kreload"));
    }

    @Test
    void clicksOnAnEmptySlotOrInAnotherInventoryGiveNoKit() {
        run("Alice /kits", "Alice click 0");
        assertEquals("§9Kits", alice.getOpenInventory().getTitle());
        // The chest holds the same item as the Guerrier icon, so only the inventory can tell the
        // plug-in to give no kit.
        Inventory chest = Bukkit.createInventory(null, 9, "Coffre");
        chest.setItem(1, MakeItem.MakeItem2(DIAMOND_SWORD, 1, "§7[§4Guerrier§7]"));
        alice.openInventory(chest);
        run("Alice click 1");
        // Slot 0 would hold the Guerrier sword had a kit been given.
        assertNull(alice.getInventory().getItem(0));
    }

    @Test
    void theCompassUsedOnABlockOrAnEmptyHandOpensNothing() {
        // "use air 0" holds whatever slot 0 has rather than the compass in slot 4.
        assertEquals("", run("Alice respawn", "Alice use block 4", "Alice use air 0"));
    }

    @Test
    void otherSignTextStaysAndADeathWithNoKillingPlayerKeepsItsMessage() {
        // "kit 4" names no kit, so the lines are printed as written, the last three empty.
        assertEquals("Sign: kit 4 |  |  | \n", run("Alice sign kit 4"));
        // With no killer, the stub's default message "Alice died" stays as it is.
        assertEquals("Alice died\nDrops: []\n", run("Alice die"));
    }
}

/*
 * Runs the plug-in inside the console server stub and checks what it prints. Before each test,
 * start points standard output at a fresh buffer and builds a Server, which loads and enables the
 * plug-in from plugin.yml. The tests then type console lines through dispatch and compare the
 * whole captured text, so message wording and line order matter. The last two tests call the API
 * helpers directly, without the server.
 */
package org.obvaria;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.obvaria.commands.MainCommand;
import org.obvaria.core.ObvaRiaAPI;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;
import org.junit.Before;
import org.junit.Test;

public class ObvaRiaTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private Server server;

    @Before
    public void start() throws Exception {
        // Auto-flush makes each println land in out before the assertion reads it.
        System.setOut(new PrintStream(out, true, UTF_8));
        server = new Server();
    }

    @Test
    public void commandGivesTaggedBookToPlayersOnly() throws Exception {
        // A plain CommandSender is not a Player, and the expected text has no line for this call,
        // so a non-player gets neither a book nor a message.
        new MainCommand().onCommand(new CommandSender(), new Command("obvaria"), "obvaria", new String[]{"minecraft:sharpness", "5"});
        server.dispatch("/obvaria minecraft:sharpness 5");
        // inv prints the inventory: the book's type, then its meta (display name, lore and the two
        // obvaria tags), then an empty enchantment map.
        server.dispatch("inv");
        // An unknown enchantment and a non-numeric level both give the same red error line.
        server.dispatch("/obvaria minecraft:nothing 5");
        server.dispatch("/obvaria minecraft:sharpness x");
        assertEquals("§aYou have been given a §7Sharpness§a book of level §75\n"
                + "[ENCHANTED_BOOK §eEnchanted Book [§7Sharpness V] {obvaria:bvblevel=5, obvaria:bvbenchant=sharpness} {}]\n"
                + "§cInvalid enchantment or level.\n§cInvalid enchantment or level.\n", out.toString(UTF_8));
    }

    @Test
    public void tabCompletesEnchantmentsByPrefixIgnoringCase() throws Exception {
        // The uppercase prefix still matches fire_aspect, the only enchantment in the stub that
        // starts with minecraft:f.
        server.dispatch("tab /obvaria MINECRAFT:F");
        assertEquals("[minecraft:fire_aspect]\n", out.toString(UTF_8));
    }

    @Test
    public void anvilPutsTaggedBookOnFittingItemAboveMaximum() throws Exception {
        server.dispatch("/obvaria minecraft:sharpness 10");
        // Drops the give message so that only the anvil results are compared.
        out.reset();
        // The anvil pairs a new sword with the last inventory item, the book, and level 10 carries
        // over onto the sword as a real enchantment.
        server.dispatch("anvil DIAMOND_SWORD");
        // A stick fails the stub's _SWORD check, so there is no result and the cost stays 0.
        server.dispatch("anvil STICK");
        assertEquals("Result: DIAMOND_SWORD null null {} {minecraft:sharpness=10}, repair cost: 20\n"
                + "Result: null, repair cost: 0\n", out.toString(UTF_8));
        // With a stick instead of a tagged book in the second slot, the event ends with no result.
        PrepareAnvilEvent event = new PrepareAnvilEvent(new AnvilInventory(new ItemStack(Material.DIAMOND_SWORD), new ItemStack(Material.STICK)));
        server.getPluginManager().callEvent(event);
        assertNull(event.getResult());
    }

    @Test
    public void itemTagsRoundTrip() {
        ItemStack item = new ItemStack(Material.STICK);
        ObvaRiaAPI.addPersistantData(item, "owner", "steve", PersistentDataType.STRING);
        assertTrue(ObvaRiaAPI.hasPersistantData(item, "owner", PersistentDataType.STRING));
        assertEquals("steve", ObvaRiaAPI.getPersistantDataString(item, "owner", PersistentDataType.STRING));
        ObvaRiaAPI.removePersistantData(item, "owner", PersistentDataType.STRING);
        assertFalse(ObvaRiaAPI.hasPersistantData(item, "owner", PersistentDataType.STRING));
    }

    @Test
    public void textAndNumberRules() {
        assertEquals("Fire Aspect", ObvaRiaAPI.getFullyCapitalized("fire_aspect"));
        assertEquals("X", ObvaRiaAPI.intToRomanNumeral(10));
        // 11 comes back as plain digits.
        assertEquals("11", ObvaRiaAPI.intToRomanNumeral(11));
        assertFalse(ObvaRiaAPI.canBeParsedAsInt("x"));
        // Text that is not a number parses to 0.
        assertEquals(0, ObvaRiaAPI.intFromString("x"));
    }
}

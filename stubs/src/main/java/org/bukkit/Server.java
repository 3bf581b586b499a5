// Stand-in for the game server: loads the plug-in from plugin.yml and runs a console for one player.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface, whereas this class creates the plugin.yml main class itself and
 * feeds it typed lines: commands, tab requests, inv or anvil.
 */
public class Server {

    private final PluginManager pluginManager = new PluginManager();

    private final Player player = new Player();

    private final JavaPlugin plugin;

    public Server() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        Map<String, PluginCommand> commands = new HashMap<>();
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand((String) name));
        }
        plugin.init(this, (String) description.get("name"), commands);
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void dispatch(String line) throws ReflectiveOperationException {
        PlayerInventory inventory = player.getInventory();
        String[] words = line.replaceFirst("^tab ", "").split(" ", -1);
        String label = words[0].replaceFirst("^/", "");
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        PluginCommand command = plugin.getCommand(label.toLowerCase());
        if (line.equals("inv")) {
            System.out.println(inventory);
        } else if (line.startsWith("anvil ")) {
            AnvilInventory anvil = new AnvilInventory(new ItemStack(Material.valueOf(args[0])), inventory.isEmpty() ? null : inventory.get(inventory.size() - 1));
            PrepareAnvilEvent event = new PrepareAnvilEvent(anvil);
            pluginManager.callEvent(event);
            System.out.println("Result: " + event.getResult() + ", repair cost: " + anvil.getRepairCost());
        } else if (command == null) {
            player.sendMessage("Unknown command.");
        } else if (line.startsWith("tab ")) {
            System.out.println(command.tabComplete(player, label, args));
        } else {
            command.execute(player, label, args);
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            server.dispatch(input.nextLine());
        }
        server.plugin.onDisable();
    }
}

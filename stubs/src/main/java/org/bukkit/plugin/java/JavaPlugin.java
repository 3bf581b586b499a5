// Stand-in for the game server's API.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {

    private Server server;

    private String name;

    private Map<String, PluginCommand> commands;

    public void init(Server server, String name, Map<String, PluginCommand> commands) {
        this.server = server;
        this.name = name;
        this.commands = commands;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public PluginCommand getCommand(String name) {
        // Exact-name lookup, whereas Bukkit lowercases and also tries the plugin-prefixed name.
        return commands.get(name);
    }

    public Server getServer() {
        return server;
    }

    @Override
    public String getName() {
        return name;
    }
}

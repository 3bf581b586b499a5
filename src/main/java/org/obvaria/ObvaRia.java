/*
 * Plugin entry point: on enable it stores itself in a static field, then connects the obvaria
 * command's executor and tab completer and registers the anvil listener.
 */
package org.obvaria;

import org.obvaria.commands.MainCommand;
import org.obvaria.events.AnvilPrepareEvent;
import org.obvaria.tab.MainCommandTab;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class ObvaRia extends JavaPlugin {

    /**
     * Set in onEnable, and ObvaRiaAPI reads it to build its persistent-data keys, so those helpers
     * only work once the plugin has been enabled.
     */
    private static ObvaRia plugin;

    @Override
    public void onEnable() {
        plugin = this;
        Bukkit.getLogger().info("[ObvaRia] Plugin has started.");
        getCommand("obvaria").setExecutor(new MainCommand());
        getCommand("obvaria").setTabCompleter(new MainCommandTab());
        getServer().getPluginManager().registerEvents(new AnvilPrepareEvent(), this);
    }

    @Override
    public void onDisable() {
        Bukkit.getLogger().info("[ObvaRia] Plugin has stopped.");
    }

    public static ObvaRia getPlugin() {
        return plugin;
    }

}

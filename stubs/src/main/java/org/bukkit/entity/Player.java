// Stand-in for the game server's API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {

    /**
     * Starts as an empty unbounded list, unlike Bukkit's fixed-size slots.
     */
    private final PlayerInventory inventory = new PlayerInventory();

    public PlayerInventory getInventory() {
        return inventory;
    }
}

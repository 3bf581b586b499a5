// Stand-in for the game server's API.
package org.bukkit.inventory;

public class InventoryView {

    private final AnvilInventory topInventory;

    public InventoryView(AnvilInventory topInventory) {
        this.topInventory = topInventory;
    }

    /**
     * Reads the top inventory only, whereas Bukkit's raw slots also reach the player's inventory.
     */
    public ItemStack getItem(int slot) {
        return topInventory.getItem(slot);
    }
}

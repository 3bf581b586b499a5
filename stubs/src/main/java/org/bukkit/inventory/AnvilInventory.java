// Stand-in for the game server's API.
package org.bukkit.inventory;

public class AnvilInventory {

    private final ItemStack[] items;

    private int repairCost;

    public AnvilInventory(ItemStack first, ItemStack second) {
        items = new ItemStack[]{first, second};
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public int getRepairCost() {
        return repairCost;
    }

    public void setRepairCost(int repairCost) {
        this.repairCost = repairCost;
    }

    /**
     * Ignored here, whereas Bukkit sets how many repair items are consumed.
     */
    public void setRepairCostAmount(int repairCostAmount) {
    }
}

/*
 * Builds the anvil result when the second slot holds a book tagged by getVanillaBook. The handler
 * reads the stored enchantment and level, and if the enchantment fits the first-slot item, it
 * shows an enchanted copy of that item at a repair cost of 20.
 */
package org.obvaria.events;

import org.obvaria.core.ObvaRiaAPI;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentWrapper;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;

public class AnvilPrepareEvent implements Listener {

    @EventHandler
    public void onAnvilPrepare(PrepareAnvilEvent e) {
        if (e.getInventory().getItem(0) == null || e.getInventory().getItem(1) == null) {
            return;
        }
        ItemStack book;
        ItemStack applicableItem;
        if (ObvaRiaAPI.hasPersistantData(e.getInventory().getItem(1), "bvbenchant", PersistentDataType.STRING)) {
            book = e.getView().getItem(1);
            // The item is cloned so the one still sitting in the first slot is not changed while
            // the player only previews the result.
            applicableItem = e.getView().getItem(0).clone();
        } else {
            return;
        }
        if (ObvaRiaAPI.getPersistantDataString(book, "bvbenchant", PersistentDataType.STRING) == null) {
            return;
        }
        Enchantment enchantment = EnchantmentWrapper.getByKey(NamespacedKey.minecraft((String) ObvaRiaAPI.getPersistantDataString(book, "bvbenchant", PersistentDataType.STRING)));
        int level = (Integer) ObvaRiaAPI.getPersistantDataString(book, "bvblevel", PersistentDataType.INTEGER);
        // When the enchantment does not fit the item, the result is left as the anvil set it.
        if (enchantment.canEnchantItem(applicableItem)) {
            e.getInventory().setRepairCost(20);
            e.getInventory().setRepairCostAmount(20);
            // The unsafe variant accepts levels above the enchantment's normal maximum, such as
            // level 10.
            applicableItem.addUnsafeEnchantment(enchantment, level);
            e.setResult(applicableItem);
        }
    }

}

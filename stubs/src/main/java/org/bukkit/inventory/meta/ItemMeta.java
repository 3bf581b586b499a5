// Stand-in for the game server's API.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {

    private String displayName;

    private List<String> lore;

    private final PersistentDataContainer persistentDataContainer = new PersistentDataContainer();

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setLore(List<String> lore) {
        this.lore = lore;
    }

    public PersistentDataContainer getPersistentDataContainer() {
        return persistentDataContainer;
    }

    @Override
    public String toString() {
        // Joins raw fields with spaces and prints null when a field is unset, unlike Bukkit's
        // serialized meta text.
        return displayName + " " + lore + " " + persistentDataContainer;
    }
}

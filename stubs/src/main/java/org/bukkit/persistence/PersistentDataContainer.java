// Stand-in for the game server's API.
package org.bukkit.persistence;

import java.util.HashMap;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer extends HashMap<NamespacedKey, Object> {

    public void set(NamespacedKey key, PersistentDataType type, Object value) {
        // Stores the value as given, whereas Bukkit converts it through the type.
        put(key, value);
    }

    public boolean has(NamespacedKey key, PersistentDataType type) {
        return type.getComplexType().isInstance(get(key));
    }

    public Object get(NamespacedKey key, PersistentDataType type) {
        return has(key, type) ? get(key) : null;
    }
}

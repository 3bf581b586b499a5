// Stand-in for the game server's API.
package org.bukkit.enchantments;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;

public class Enchantment {

    private static final Map<NamespacedKey, Enchantment> BY_KEY = new LinkedHashMap<>();

    public static final Enchantment SHARPNESS = new Enchantment("sharpness", "_SWORD");

    public static final Enchantment FIRE_ASPECT = new Enchantment("fire_aspect", "_SWORD");

    private final NamespacedKey key;

    private final String materialEnding;

    Enchantment(String key, String materialEnding) {
        this.key = NamespacedKey.minecraft(key);
        this.materialEnding = materialEnding;
        BY_KEY.put(this.key, this);
    }

    public static Enchantment[] values() {
        return BY_KEY.values().toArray(new Enchantment[0]);
    }

    public static Enchantment getByKey(NamespacedKey key) {
        return BY_KEY.get(key);
    }

    public NamespacedKey getKey() {
        return key;
    }

    public boolean canEnchantItem(ItemStack item) {
        // Matches by material-name suffix, so only _SWORD items qualify, whereas Bukkit checks the
        // enchantment's item target.
        return item.getType().name().endsWith(materialEnding);
    }

    @Override
    public String toString() {
        return key.toString();
    }
}

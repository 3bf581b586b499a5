// Stand-in for the game server's API.
package org.bukkit.enchantments;

public class EnchantmentWrapper extends Enchantment {

    EnchantmentWrapper(String key, String materialEnding) {
        super(key, materialEnding);
    }
}

/*
 * Static helpers shared by the command and the anvil listener: building tagged enchanted books,
 * reading and writing persistent data under keys in this plugin's namespace, and formatting names
 * and numbers. getVanillaBook stores the enchantment name under bvbenchant and the level under
 * bvblevel, and the anvil listener later reads both back to apply the enchantment.
 */
package org.obvaria.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.obvaria.ObvaRia;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.EnchantmentWrapper;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class ObvaRiaAPI {

    /**
     * Turns an underscore-separated key into space-separated words with only each first letter in
     * upper case. For example, fire_aspect has one underscore, so it splits with limit 2 into fire
     * and aspect and is joined as Fire Aspect.
     */
    public static String getFullyCapitalized(final String itemName) {
        int characters = 0;
        for (int i = 0; i < itemName.length(); i++) {
            if (itemName.charAt(i) == '_')
                characters++;
        }
        // A limit of the underscore count plus one keeps every segment, including empty trailing
        // ones.
        List<String> splitName = Arrays.stream(itemName.split("_", characters + 1)).collect(Collectors.toList());
        List<String> finalList = new ArrayList<>();
        for (String s : splitName) {
            finalList.add(s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase());
        }
        return finalList.stream().collect(Collectors.joining(" "));
    }

    /**
     * Builds an enchanted book with a yellow name and one gray lore line such as Sharpness V, then
     * tags it with the enchantment name and level. Callers pass the name without the minecraft:
     * prefix, as MainCommand strips it.
     */
    public static ItemStack getVanillaBook(String enchantment, int level) {
        EnchantmentWrapper.getByKey(NamespacedKey.minecraft(enchantment));
        ItemStack itemStack = new ItemStack(Material.ENCHANTED_BOOK);
        ItemMeta meta = itemStack.getItemMeta();
        String enchantmentName = enchantment.replaceAll("minecraft:", "");
        meta.setDisplayName(ChatColor.YELLOW + "Enchanted Book");
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.GRAY + ObvaRiaAPI.getFullyCapitalized(enchantmentName) + " " + intToRomanNumeral(level));
        meta.setLore(lore);
        itemStack.setItemMeta(meta);
        // The meta is written back before tagging because addPersistantData fetches the item's
        // meta afresh, and it would otherwise drop the name and lore set above.
        ObvaRiaAPI.addPersistantData(itemStack, "bvbenchant", enchantment, PersistentDataType.STRING);
        ObvaRiaAPI.addPersistantData(itemStack, "bvblevel", level, PersistentDataType.INTEGER);
        return itemStack;
    }

    /**
     * Each persistent-data helper scopes the key to this plugin and works on a copy of the item's
     * meta. The writing helpers put that copy back with setItemMeta so the change is kept.
     */
    public static void addPersistantData(ItemStack item, String key, Object value, PersistentDataType persistentDataType) {
        NamespacedKey usedKey = new NamespacedKey(ObvaRia.getPlugin(), key);
        ItemMeta meta = item.getItemMeta();
        PersistentDataContainer data = meta.getPersistentDataContainer();
        data.set(usedKey, persistentDataType, value);
        item.setItemMeta(meta);
    }

    public static Boolean hasPersistantData(ItemStack item, String key, PersistentDataType persistentDataType) {
        NamespacedKey usedKey = new NamespacedKey(ObvaRia.getPlugin(), key);
        ItemMeta meta = item.getItemMeta();
        PersistentDataContainer dataContainer = meta.getPersistentDataContainer();
        if (dataContainer.has(usedKey, persistentDataType)) {
            return true;
        } else {
            return false;
        }
    }

    public static Object getPersistantDataString(ItemStack item, String key, PersistentDataType persistentDataType) {
        NamespacedKey usedKey = new NamespacedKey(ObvaRia.getPlugin(), key);
        ItemMeta meta = item.getItemMeta();
        PersistentDataContainer dataContainer = meta.getPersistentDataContainer();
        return dataContainer.get(usedKey, persistentDataType);
    }

    public static void removePersistantData(ItemStack item, String key, PersistentDataType persistentDataType) {
        NamespacedKey usedKey = new NamespacedKey(ObvaRia.getPlugin(), key);
        ItemMeta meta = item.getItemMeta();
        PersistentDataContainer dataContainer = meta.getPersistentDataContainer();
        // Removal goes by key alone, and the type argument plays no part here.
        dataContainer.remove(usedKey);
        item.setItemMeta(meta);
    }

    public static String intToRomanNumeral(int number) {
        switch (number) {
            case 1:
                return "I";
            case 2:
                return "II";
            case 3:
                return "III";
            case 4:
                return "IV";
            case 5:
                return "V";
            case 6:
                return "VI";
            case 7:
                return "VII";
            case 8:
                return "VIII";
            case 9:
                return "IX";
            case 10:
                return "X";
        }
        return "" + number;
    }

    /**
     * Returns 0 after printing the stack trace when the text is not an integer, which is why
     * MainCommand calls canBeParsedAsInt first.
     */
    public static int intFromString(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static Boolean canBeParsedAsInt(String text) {
        try {
            Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

}

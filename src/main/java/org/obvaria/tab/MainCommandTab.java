/*
 * Suggests enchantment keys for the first obvaria argument, matching the typed prefix regardless
 * of case. For example, typing MINECRAFT:SH offers minecraft:sharpness.
 */
package org.obvaria.tab;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;

public class MainCommandTab implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender commandSender, Command command, String s, String[] args) {
        if (command.getName().equalsIgnoreCase("obvaria") && commandSender instanceof Player && args.length == 1) {
            // With a null argument, the full key list is returned unfiltered.
            if (args[0] == null) {
                return Arrays.stream(Enchantment.values()).map(enchantment -> enchantment.getKey().toString()).collect(Collectors.toList());
            }
            return Arrays.stream(Enchantment.values()).map(enchantment -> enchantment.getKey().toString()).
                    filter(enchantment -> enchantment.toUpperCase().startsWith(args[0].toUpperCase())).collect(Collectors.toList());
        }
        // Returning null lets Bukkit fall back to its default suggestions for other arguments and
        // senders.
        return null;
    }

}

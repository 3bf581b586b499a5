/*
 * Handles the obvaria command for players. The first argument must be a full enchantment key such
 * as minecraft:sharpness and the second an integer level. On success the player receives a tagged
 * enchanted book and a confirmation message.
 */
package org.obvaria.commands;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.obvaria.core.ObvaRiaAPI;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;

public class MainCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] args) {
        if (command.getName().equalsIgnoreCase("obvaria") && commandSender instanceof Player) {
            final Player player = (Player) commandSender;
            // The keys are in namespaced form, so a bare name like sharpness does not match and
            // falls through to the error message.
            List<String> vanillaEnchantmentsByString = Arrays.stream(Enchantment.values()).map(enchantment -> enchantment.getKey().toString()).collect(Collectors.toList());
            if (args.length >= 2 && vanillaEnchantmentsByString.contains(args[0]) && ObvaRiaAPI.canBeParsedAsInt(args[1])) {
                int level = ObvaRiaAPI.intFromString(args[1]);
                // The namespace prefix is stripped because getVanillaBook rebuilds the key in the
                // minecraft namespace and formats the bare name for the lore.
                player.getInventory().addItem(ObvaRiaAPI.getVanillaBook(args[0].replaceAll("minecraft:", ""), level));
                player.sendMessage(ChatColor.GREEN + "You have been given a " + ChatColor.GRAY + ObvaRiaAPI.getFullyCapitalized(args[0].replaceAll("minecraft:", "")) + ChatColor.GREEN + " book of level " + ChatColor.GRAY + level);
            } else {
                player.sendMessage(ChatColor.RED + "Invalid enchantment or level.");
            }

        }
        // Returning true in every case keeps Bukkit from printing the usage text, and senders that
        // are not players get no reply at all.
        return true;
    }
}

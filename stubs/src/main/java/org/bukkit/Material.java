// Stand-in for the game server's API.
package org.bukkit;

public enum Material {
    ENCHANTED_BOOK, DIAMOND_SWORD, STICK
}

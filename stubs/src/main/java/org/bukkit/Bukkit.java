// Stand-in for the game server's API.
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {

    public static Logger getLogger() {
        return Logger.getLogger("Minecraft");
    }
}

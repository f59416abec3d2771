// Stand-in for the Bukkit server; the test plays its part.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static final List<Player> onlinePlayers = new ArrayList<>();

    public static PluginManager getPluginManager() {
        return (listener, plugin) -> { };
    }

    public static List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }
}

// Stand-in for the Bukkit API: a player, their permissions and the messages sent to them.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public record Player(String getName, List<String> permissions, List<String> sent)
        implements CommandSender {

    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public void sendMessage(String message) {
        sent.add(message);
    }
}

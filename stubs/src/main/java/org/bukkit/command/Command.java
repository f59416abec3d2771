// Stand-in for the Bukkit API: the server runs a plugin's commands on the plugin itself.
package org.bukkit.command;

public class Command {

    public void setExecutor(CommandExecutor executor) {
    }
}

// Stand-in for the Bukkit API: a plugin; its config stays in memory.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    private final FileConfiguration config = new FileConfiguration();

    public void onEnable() {
    }

    public Command getCommand(String name) {
        return new Command();
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
    }
}

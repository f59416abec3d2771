/*
 * A Bukkit plugin that lets permitted players switch on a stored per-player flag and then see
 * every command other players type. The toggle command and the listener share the plugin config
 * entry "Players.<name>", and onEnable must run first so that getPlugin and the event registration
 * work.
 */
package mc.monkeyisking.commandwatcher;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class CommandWatcher extends JavaPlugin implements Listener, CommandExecutor {

    /**
     * Set only in onEnable, so getPlugin returns nothing useful before the plugin is enabled.
     */
    private static CommandWatcher plugin;

    public static CommandWatcher getPlugin(){
        return plugin;
    }

    @Override
    public void onEnable() {
        plugin = this;
        PluginManager pm = Bukkit.getPluginManager();
        System.out.println("[CW] Enabling CommandWatcher v1.0");
        // Registering this instance is what makes chatCheck receive command events.
        pm.registerEvents(this,plugin);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        getCommand("cw").setExecutor(this);
        FileConfiguration config = getPlugin().getConfig();
        // Console and other non-player senders are ignored; returning true stops Bukkit from
        // printing the usage text.
        if (!(sender instanceof Player)) {
            return true;
        }
        Player p = (Player) sender;
        // For player "Steve" the key is "Players.Steve"; a missing key reads as false, so the
        // first use switches watching on.
        Boolean status = config.getBoolean("Players." + (p.getName()));
        if (p.hasPermission("cw")) {
            if (status == null) {
                config.set("Players." + (p.getName()), true);
                // Saving writes the flag to disk so it survives a restart.
                saveConfig();
            } else if (status) {
                config.set("Players." + (p.getName()), false);
                p.sendMessage("§7§l[CW] §r§6OFF");
                saveConfig();
            } else if (!status) {
                config.set("Players." + (p.getName()), true);
                p.sendMessage("§7§l[CW] §r§6ON");
                saveConfig();
            }
        } else {
            p.sendMessage("§c§lYOU NO PERMISSIONS!!!");
        }
        return true;
    }

    // Shows every command typed to online players who may watch and have watching switched on
    @EventHandler
    public void chatCheck(PlayerCommandPreprocessEvent event) {
        String cmd = event.getMessage();
        FileConfiguration config = getPlugin().getConfig();
        Player player = event.getPlayer();
        for (Player all:Bukkit.getOnlinePlayers()){
            // A watcher needs both the permission and a true flag; the player who typed the
            // command also receives it if they qualify.
            if (all.hasPermission("cw.see") && config.getBoolean("Players." + (all.getName()))){
                all.sendMessage("§7§l[CW] §6 " + player.getName() + "§r: " + cmd);
            }
        }
    }
}

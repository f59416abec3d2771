/*
 * Runs the plugin without a server: stub players join the shared online list, onEnable runs, /cw
 * toggles go through onCommand and typed commands through chatCheck, then each player's received
 * messages are checked in order.
 */
package mc.monkeyisking.commandwatcher;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.junit.Test;

public class CommandWatcherTest {

    /**
     * The static online list outlives this test, so these players stay registered afterwards.
     */
    private static Player online(String name, String... permissions) {
        Player player = new Player(name, List.of(permissions), new ArrayList<>());
        Bukkit.getOnlinePlayers().add(player);
        return player;
    }

    @Test
    public void togglesWatchingAndShowsCommandsToWatchers() {
        Player steve = online("Steve", "cw", "cw.see");
        Player alex = online("Alex", "cw.see");
        Player bob = online("Bob", "cw");
        CommandWatcher plugin = new CommandWatcher();
        plugin.onEnable();
        for (Player p : List.of(alex, steve, bob)) {
            plugin.onCommand(p, null, "cw", new String[0]);
        }
        plugin.onCommand(new org.bukkit.command.CommandSender() {}, null, "cw", new String[0]);
        plugin.chatCheck(new PlayerCommandPreprocessEvent(alex, "/tp"));
        plugin.onCommand(steve, null, "cw", new String[0]);
        plugin.chatCheck(new PlayerCommandPreprocessEvent(alex, "/me"));

        // Alex, without cw, is refused; Bob, without cw.see, is expected to get no /tp line; and
        // /me, sent after Steve's OFF, reaches nobody.
        assertEquals(List.of("§c§lYOU NO PERMISSIONS!!!"), alex.sent());
        assertEquals(List.of("§7§l[CW] §r§6ON", "§7§l[CW] §6 Alex§r: /tp", "§7§l[CW] §r§6OFF"),
                steve.sent());
        assertEquals(List.of("§7§l[CW] §r§6ON"), bob.sent());
    }
}

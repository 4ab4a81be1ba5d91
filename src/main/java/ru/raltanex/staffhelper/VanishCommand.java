/*
 * Toggles whether the sender is visible to other players. The command either hides the sender from
 * all online players and adds them to a list, or shows them again and drops them from it. The same
 * object also handles join and quit events, which requires it to be registered as a listener.
 * Players who join later have every listed player hidden from them, and a listed player who quits
 * is removed and shown again.
 */
package ru.raltanex.staffhelper;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class VanishCommand implements CommandExecutor, Listener {

    String pref = ChatColor.WHITE + "[" + ChatColor.GOLD + "StaffHelper" + ChatColor.WHITE + "]" + ChatColor.RESET;
    /**
     * Vanished players, held by reference and shared by the command and both event handlers. A
     * player appears at most once, because add only runs when contains is false.
     */
    private ArrayList<Player> vanished = new ArrayList<>();

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        for (Player p : vanished) {
            // hidePlayer works in one direction only: it hides p from the joining player, not the
            // joining player from p.
            e.getPlayer().hidePlayer(p);
        }
    }

    @EventHandler
    public void onPlayerLeave(PlayerQuitEvent e) {
        // Leaving clears vanish, and those online see the player again, so a rejoining player
        // starts visible.
        if (vanished.remove(e.getPlayer())) {
            for (Player player : Bukkit.getServer().getOnlinePlayers()) {
                player.showPlayer(e.getPlayer());
            }
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            System.out.println("You need to be a player to do this.");
            return false;
        }
        if(!sender.hasPermission("staffhelper.vanish")) {
            sender.sendMessage(pref + ChatColor.RED + " ERROR • You didn't have permissions");
            return true;
        }
        Player p = (Player) sender;
        if(!vanished.contains(p)) {
            // The online list includes the sender, so hidePlayer is also called with the sender
            // hiding themself.
            for (Player player : Bukkit.getServer().getOnlinePlayers()) {
                player.hidePlayer(p);
            }
            vanished.add(p);
            p.sendMessage(pref + ChatColor.WHITE + " You have been vanished.");
            return true;

        } else {
            for (Player player : Bukkit.getServer().getOnlinePlayers()) {
                player.showPlayer(p);
            }
            vanished.remove(p);
            p.sendMessage(pref + ChatColor.WHITE + " You have been unvanished.");
            return true;
        }

    }

}

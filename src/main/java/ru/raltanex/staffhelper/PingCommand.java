/*
 * Reports network latency in milliseconds. With no arguments it reports the sender's own ping.
 * With one argument it reports the ping of the online player named exactly, which also needs the
 * extra others permission. The ping helper reads the value from the server's internal player
 * handle. More than one argument gets an error.
 */
package ru.raltanex.staffhelper;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class PingCommand implements CommandExecutor {

    String pref = ChatColor.WHITE + "[" + ChatColor.GOLD + "StaffHelper" + ChatColor.WHITE + "]" + ChatColor.RESET;

    /**
     * Casts to the CraftBukkit player class and reads the ping field of its underlying server
     * entity. A Player of any other implementation would throw ClassCastException here.
     */
    public int ping(Player p) {
        return ((CraftPlayer) p).getHandle().ping;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!sender.hasPermission("staffhelper.ping")) {
            sender.sendMessage(pref + ChatColor.RED + " ERROR • You didn't have permissions");
            return true;
        }

        if(args.length == 0) {
            // A console sender has no ping of its own, so it is refused before this cast.
            if(!(sender instanceof Player)) {
                sender.sendMessage(pref + ChatColor.RED + " ERROR • You need to be a player to do this.");
                return true;
            }
            Player player = (Player) sender;
            player.sendMessage(pref + ChatColor.WHITE + " Your ping: " + ChatColor.GOLD + ping(player) + "ms");
            return true;
        }

        // Looking up another player needs both the base permission checked above and this one.
        if(args.length == 1) {
            if(!sender.hasPermission("staffhelper.ping.others")) {
                sender.sendMessage(pref + ChatColor.RED + " ERROR • You didn't have permissions");
                return true;
            } else {
                Player target = Bukkit.getPlayerExact(args[0]);
                if (target == null) {
                    sender.sendMessage(pref + ChatColor.WHITE + " Your target " + ChatColor.GOLD + args[0] + ChatColor.WHITE + " is not online!");
                } else {
                    sender.sendMessage(pref + ChatColor.WHITE + " " + args[0] + "'s ping: " + ChatColor.GOLD + ping(target) + "ms");
                }
                // The bug check runs after the lookup. So "bug", when no player has that name,
                // first prints the not-online message and then the contact line.
                if(args[0].equalsIgnoreCase("bug")) {
                    sender.sendMessage(pref + ChatColor.WHITE + " If you have found a mistake in the translation • please write to mail" + ChatColor.GOLD + " translations@staffhelper.example");
                    return true;
                } else {
                    return true;
                }
            }
        }
        if(args.length > 1) {
            sender.sendMessage(pref + ChatColor.WHITE + " ERROR • Too many arguments.");
            return true;
        }
        return false;
    }

}

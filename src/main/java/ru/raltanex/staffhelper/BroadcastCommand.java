/*
 * Handles a broadcast command. The sender must hold the broadcast permission and give at least one
 * argument. The arguments are joined with spaces and the text is sent to everyone on the server
 * under a red BROADCAST tag.
 */
package ru.raltanex.staffhelper;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BroadcastCommand implements CommandExecutor {

    /**
     * Chat prefix put in front of every reply to the sender. The broadcast itself carries its own
     * tag instead.
     */
    String pref = ChatColor.WHITE + "[" + ChatColor.GOLD + "StaffHelper" + ChatColor.WHITE + "]" + ChatColor.RESET;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!sender.hasPermission("staffhelper.broadcast")) {
            sender.sendMessage(pref + ChatColor.RED + " ERROR • You didn't have permissions");
            return true;
        }
        if(args.length == 0) {
            sender.sendMessage(pref + ChatColor.WHITE + " USAGE • /broadcast [TEXT].");
            return true;
        }
        String s = "";
        // Each word gets a trailing space, so "hello world" becomes "hello world " with one space
        // at the end.
        for(int i = 0; i < args.length; i++) {
            s += args[i] + ' ';
        }
        Bukkit.getServer().broadcastMessage(ChatColor.WHITE + "[" + ChatColor.RED + "BROADCAST" + ChatColor.WHITE + "]" + ChatColor.RESET + ChatColor.WHITE + " " + s);
        return true;
    }
}

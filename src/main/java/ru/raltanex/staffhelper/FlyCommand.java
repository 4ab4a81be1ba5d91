/*
 * Lets a player turn their own flight on or off with "on" or "off", in any letter case. The sender
 * must be a player and hold the fly permission. The argument "bug" prints a contact line instead,
 * and more than one argument gets an error.
 */
package ru.raltanex.staffhelper;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {

    String pref = ChatColor.WHITE + "[" + ChatColor.GOLD + "StaffHelper" + ChatColor.WHITE + "]" + ChatColor.RESET;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console senders are refused before the cast below. The message goes to standard output,
        // and returning false makes Bukkit show the command's usage text.
        if (!(sender instanceof Player)) {
            System.out.println("You need to be a player to do this.");
            return false;
        }

        Player p = (Player) sender;

        if(!p.hasPermission("staffhelper.fly")) {
            p.sendMessage(pref + ChatColor.RED + " ERROR • You didn't have permissions");
            return true;
        }
        // With no arguments the usage hint is sent, and control then falls through the later
        // checks to the final true.
        if (args.length == 0) {
            p.sendMessage(pref + ChatColor.WHITE + " USAGE • /fly [ON/OFF] / BUG");
        }

        if (args.length == 1) {
            if(args[0].equalsIgnoreCase("bug")) {
                p.sendMessage(pref + ChatColor.WHITE + " If you have found a mistake in the translation • please write to mail" + ChatColor.GOLD + " translations@staffhelper.example");
                return true;
            }
            if(args[0].equalsIgnoreCase("on")) {
                p.setAllowFlight(true);
                p.sendMessage(pref + ChatColor.WHITE + " Fly has been " + ChatColor.GOLD + "enabled");
                return true;
            }
            if(args[0].equalsIgnoreCase("off")) {
                p.setAllowFlight(false);
                p.sendMessage(pref + ChatColor.WHITE + " Fly has been " + ChatColor.GOLD + "disabled");
                return true;
            }
        }
        if (args.length > 1) {
            sender.sendMessage(pref + ChatColor.WHITE + " ERROR • Too many arguments.");
            return true;
        }
        // Reached with no arguments, or with one argument that matches none of the three words;
        // flight is left unchanged.
        return true;
    }

}

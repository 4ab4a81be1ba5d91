/*
 * Lists the four numeric game modes that the game mode command accepts. The sender needs the
 * gmlist permission. The single argument "bug" prints a contact line instead.
 */
package ru.raltanex.staffhelper;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class GmlistCommand implements CommandExecutor {
    String pref = ChatColor.WHITE + "[" + ChatColor.GOLD + "StaffHelper" + ChatColor.WHITE + "]" + ChatColor.RESET;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!sender.hasPermission("staffhelper.gmlist")) {
            sender.sendMessage(pref + ChatColor.RED + " ERROR • You didn't have permissions");
            return true;
        }

        if(args.length == 0) {
            sender.sendMessage(pref + ChatColor.WHITE + " All available game modes:");
            // These numbers mirror the digits that GameModeCommand maps to game modes.
            sender.sendMessage(pref + ChatColor.WHITE + " 0 - SURVIVAL | 1 - CREATIVE | 2 - ADVENTURE | 3 - SPECTATOR");
            return true;
        }

        if(args.length == 1) {
            if(args[0].equalsIgnoreCase("bug")) {
                sender.sendMessage(pref + ChatColor.WHITE + " If you have found a mistake in the translation • please write to mail" + ChatColor.GOLD + " translations@staffhelper.example");
                return true;
            }
        }

        if(args.length > 1) {
            sender.sendMessage(pref + ChatColor.WHITE + " ERROR • Too many arguments.");
            return true;
        }

        // Reached only by a single argument other than "bug". Returning false lets Bukkit reply
        // with the command's usage text.
        return false;
    }
}

/*
 * Sets a player's health to 20: the sender's own with no arguments, or the online player named
 * exactly by the first argument. Console senders are refused before the heal permission is
 * checked.
 */
package ru.raltanex.staffhelper;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {
	String pref = ChatColor.WHITE + "[" + ChatColor.GOLD + "StaffHelper" + ChatColor.WHITE + "]" + ChatColor.RESET;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

        if (!(sender instanceof Player)) {
            System.out.println("You need to be a player to do this.");
            return false;
        }

        if(!sender.hasPermission("staffhelper.heal")) {
            sender.sendMessage(pref + ChatColor.RED + " ERROR • You didn't have permissions");
            return true;
        }

        Player player = (Player) sender;
        if (args.length == 0) {
            // 20 is the default maximum of ten hearts. When arguments are given, only the first is
            // read and the rest are ignored.
            player.setHealth(20);
            player.sendMessage(pref + ChatColor.WHITE + " You have been " + ChatColor.GOLD + "healed");

            return true;
        } else {
            // getPlayerExact needs the full name, so a partial name such as "Ste" finds no one and
            // returns null.
            Player target = Bukkit.getPlayerExact(args[0]);
            if (target == null) {
                player.sendMessage(pref + ChatColor.WHITE + " Your target " + ChatColor.GOLD + args[0] + ChatColor.WHITE + " is not online!");
                // The false return makes Bukkit show the usage text after the not-online message.
                return false;
            }
            player.sendMessage(pref + ChatColor.WHITE + " You have restored the health of the player " + ChatColor.GOLD + args[0]);
            target.setHealth(20);

            return true;
        }
    }

}

/*
 * Sets the sender's game mode from a single digit: 0 survival, 1 creative, 2 adventure, 3
 * spectator. The sender needs the gamemode permission. An empty call gets usage text that points
 * to the game mode list command, "bug" prints a contact line, and two or more arguments get an
 * error. Only players can use the digits, because each digit branch casts the sender to Player.
 */
package ru.raltanex.staffhelper;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GameModeCommand implements CommandExecutor {
    String pref = ChatColor.WHITE + "[" + ChatColor.GOLD + "StaffHelper" + ChatColor.WHITE + "]" + ChatColor.RESET;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!sender.hasPermission("staffhelper.gamemode")) {
            sender.sendMessage(pref + ChatColor.RED + " ERROR • You didn't have permissions");
            return true;
        }
        if (args.length == 0) {
            sender.sendMessage(pref + ChatColor.WHITE + " USAGE • /gamemode [GAME MODE].");
            sender.sendMessage(pref + ChatColor.WHITE + " To view the available game modes use • /gmlist");
            return true;
        }

        if (args.length == 1) {
            // Each numeric branch casts the sender to Player, so a console sender is refused first.
            if (!(sender instanceof Player) && args[0].matches("[0-3]")) {
                sender.sendMessage(pref + ChatColor.RED + " ERROR • You need to be a player to do this.");
                return true;
            }
            // equalsIgnoreCase acts like plain equals for a digit. For example, "1" selects
            // CREATIVE, while "01" or "c" match no branch and reach the silent else below.
            if (args[0].equalsIgnoreCase("1")) {
                final Player player = (Player) sender;
                player.setGameMode(GameMode.CREATIVE);
                player.sendMessage(pref + ChatColor.WHITE + " Your game mode has been updated to • CREATIVE");
                return true;
            }
            if (args[0].equalsIgnoreCase("2")) {
                final Player player = (Player) sender;
                player.setGameMode(GameMode.ADVENTURE);
                player.sendMessage(pref + ChatColor.WHITE + " Your game mode has been updated to • ADVENTURE");
                return true;
            }
            if (args[0].equalsIgnoreCase("0")) {
                final Player player = (Player) sender;
                player.setGameMode(GameMode.SURVIVAL);
                player.sendMessage(pref + ChatColor.WHITE + " Your game mode has been updated to • SURVIVAL");
                return true;
            }
            if (args[0].equalsIgnoreCase("3")) {
                final Player player = (Player) sender;
                player.setGameMode(GameMode.SPECTATOR);
                player.sendMessage(pref + ChatColor.WHITE + " Your game mode has been updated to • SPECTATOR");
                return true;
            }
            if(args[0].equalsIgnoreCase("bug")) {
                sender.sendMessage(pref + ChatColor.WHITE + " If you have found a mistake in the translation • please write to mail" + ChatColor.GOLD + " translations@staffhelper.example");
                return true;
            }
            else {
                // Any other single argument, such as "5" or a mode name, ends here with no reply
                // and no change.
                return true;
            }
        }
        // Reached with two or more arguments. The false return below also makes Bukkit show the
        // command's usage text.
        if (args.length > 1) {
            sender.sendMessage(pref + ChatColor.WHITE + " ERROR • Too many arguments.");
        }
        // Only reached with more than one argument, because the branches above return for zero and
        // one.
        return false;
    }
}

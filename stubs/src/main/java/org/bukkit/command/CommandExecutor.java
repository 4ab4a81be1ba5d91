// Stand-in for the Bukkit API, only to build and run the plug-in here; a real server brings its own.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}

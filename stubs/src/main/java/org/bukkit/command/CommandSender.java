// Stand-in for the Bukkit API, only to build and run the plug-in here; a real server brings its own.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String name);
}

// Stand-in for the Bukkit API, only to build and run the plug-in here; a real server brings its own.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
    Collection<? extends Player> getOnlinePlayers();

    Player getPlayerExact(String name);

    int broadcastMessage(String message);

    PluginManager getPluginManager();

    PluginCommand getPluginCommand(String name);
}

// Stand-in for the Bukkit API, only to build and run the plug-in here; a real server brings its own.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
    /**
     * Hands each event the server fires to the listener's @EventHandler methods that take it.
     */
    void registerEvents(Listener listener, Plugin plugin);
}

// Stand-in for the Bukkit API, only to build and run the plug-in here; a real server brings its own.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    String getName();

    void setAllowFlight(boolean flight);

    void setHealth(double health);

    void setGameMode(GameMode mode);

    void hidePlayer(Player player);

    void showPlayer(Player player);
}

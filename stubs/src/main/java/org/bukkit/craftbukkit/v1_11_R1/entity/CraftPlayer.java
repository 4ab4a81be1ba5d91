// Stand-in for the 1.11 server, only to build and run the plug-in here; a real server brings its own.
package org.bukkit.craftbukkit.v1_11_R1.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.v1_11_R1.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.craftbukkit.v1_11_R1.CraftSender;
import org.bukkit.entity.Player;

/**
 * An online player holding its own state, and printing one line for each change made to it. It
 * keeps the players it hides by name, as a server keeps them by id, so they stay hidden on rejoin.
 */
public class CraftPlayer extends CraftSender implements Player {
    private final EntityPlayer handle = new EntityPlayer();
    private final Set<String> hidden = new HashSet<>();
    private boolean allowFlight;
    private double health = 20;
    private GameMode gameMode = GameMode.SURVIVAL;

    public CraftPlayer(String name, int ping, String... permissions) {
        super(name, permissions);
        handle.ping = ping;
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public double getHealth() {
        return health;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public boolean canSee(Player player) {
        return !hidden.contains(player.getName());
    }

    @Override
    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
        changed("allow-flight " + flight);
    }

    @Override
    public void setHealth(double health) {
        // Any value is kept; Bukkit throws for health below 0 or above the maximum.
        this.health = health;
        changed("health " + health);
    }

    @Override
    public void setGameMode(GameMode mode) {
        gameMode = mode;
        changed("game mode " + mode);
    }

    @Override
    public void hidePlayer(Player player) {
        hidden.add(player.getName());
        changed("hides " + player.getName());
    }

    @Override
    public void showPlayer(Player player) {
        hidden.remove(player.getName());
        changed("shows " + player.getName());
    }

    private void changed(String change) {
        System.out.println("* " + getName() + ": " + change);
    }
}

package ru.raltanex.staffhelper;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: hands each command of plugin.yml to its executor and registers the
 * /vanish executor for join and quit.
 */
public class StaffHelper extends JavaPlugin {

    @Override
    public void onEnable() {
        // One object serves as /vanish executor and join/quit listener, so both share one
        // instance.
        VanishCommand vanish = new VanishCommand();
        // Each name needs a plugin.yml entry; otherwise getCommand gives null.
        getCommand("broadcast").setExecutor(new BroadcastCommand());
        getCommand("fly").setExecutor(new FlyCommand());
        getCommand("gamemode").setExecutor(new GameModeCommand());
        getCommand("gmlist").setExecutor(new GmlistCommand());
        getCommand("heal").setExecutor(new HealCommand());
        getCommand("ping").setExecutor(new PingCommand());
        getCommand("vanish").setExecutor(vanish);
        getServer().getPluginManager().registerEvents(vanish, this);
    }
}

// Stand-in for the 1.11 server, only to build and run the plug-in here; a real server brings its own.
package org.bukkit.craftbukkit.v1_11_R1;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plug-in that plugin.yml on the class path names, lets players join and quit, and runs
 * typed command lines, as a server does for it.
 */
public class CraftServer implements Server, PluginManager {
    public final CraftSender console = new CraftSender("console", "op");
    private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public CraftServer() throws ReflectiveOperationException {
        Bukkit.setServer(this);
        Map<String, Object> description = new Yaml().load(CraftServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
        Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
        for (Map.Entry<String, Map<String, String>> command : declared.entrySet()) {
            commands.put(command.getKey(), new PluginCommand(command.getValue().get("usage")));
        }
        ((JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
    }

    public CraftPlayer join(String name, int ping, String... permissions) {
        CraftPlayer player = new CraftPlayer(name, ping, permissions);
        players.put(name, player);
        fire(new PlayerJoinEvent(player));
        return player;
    }

    public void quit(String name) {
        fire(new PlayerQuitEvent(players.get(name)));
        players.remove(name);
    }

    /**
     * Runs a line such as "/heal Steve" for the sender; a false return sends the command's usage.
     */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return;
        }
        try {
            if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
                sender.sendMessage(command.usage.replace("<command>", words[0]));
            }
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            System.err.println(e);
        }
    }

    @Override
    public Collection<CraftPlayer> getOnlinePlayers() {
        return players.values();
    }

    @Override
    public Player getPlayerExact(String name) {
        return players.get(name);
    }

    @Override
    public int broadcastMessage(String message) {
        // Every online player gets the message and the console gets none, unlike Bukkit, which
        // sends it to holders of the broadcast permission, the console among them.
        for (CraftPlayer player : players.values()) {
            player.sendMessage(message);
        }
        return players.size();
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // The plugin argument is ignored; Bukkit ties the listener to the plugin and refuses one
        // that is not enabled.
        listeners.add(listener);
    }

    private void fire(Object event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /**
     * Reads typed lines until input ends: "join NAME PING [PERMISSION...]", "quit NAME",
     * "NAME /COMMAND [ARGS...]" for a player, "/COMMAND [ARGS...]" for the console.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        CraftServer server = new CraftServer();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim();
            String[] words = line.split(" +");
            if (words[0].equals("join")) {
                server.join(words[1], Integer.parseInt(words[2]), Arrays.copyOfRange(words, 3, words.length));
            } else if (words[0].equals("quit")) {
                server.quit(words[1]);
            } else if (line.startsWith("/")) {
                server.dispatch(server.console, line);
            } else if (words.length > 1) {
                server.dispatch(server.players.get(words[0]), line.substring(words[0].length()));
            }
        }
    }
}

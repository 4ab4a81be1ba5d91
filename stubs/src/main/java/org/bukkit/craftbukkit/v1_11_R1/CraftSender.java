// Stand-in for the 1.11 server, only to build and run the plug-in here; a real server brings its own.
package org.bukkit.craftbukkit.v1_11_R1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;

/**
 * A player or the console: holds exactly the permissions it is given, "op" holding all, keeps the
 * messages it receives and prints each as [NAME] text.
 */
public class CraftSender implements CommandSender {
    public final List<String> messages = new ArrayList<>();
    private final String name;
    private final List<String> permissions;

    public CraftSender(String name, String... permissions) {
        this.name = name;
        this.permissions = Arrays.asList(permissions);
    }

    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message.replaceAll("\u00a7.", ""));
    }

    @Override
    public boolean hasPermission(String permission) {
        return permissions.contains("op") || permissions.contains(permission);
    }
}

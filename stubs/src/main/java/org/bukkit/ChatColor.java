// Stand-in for the Bukkit API, only to build and run the plug-in here; a real server brings its own.
package org.bukkit;

public enum ChatColor {
    WHITE('f'), GOLD('6'), RED('c'), RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}

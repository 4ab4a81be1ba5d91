// Stand-in for the Bukkit API, only to build and run the plug-in here; a real server brings its own.
package org.bukkit.command;

/**
 * A command as plugin.yml declares it, with its usage line, "/<command> ...".
 */
public abstract class Command {
    public final String usage;

    protected Command(String usage) {
        this.usage = usage;
    }
}

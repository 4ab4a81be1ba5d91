// Stand-in for the 1.11 server's own player entity, only to build and run the plug-in here.
package net.minecraft.server.v1_11_R1;

public class EntityPlayer {
    /** The connection latency in milliseconds. */
    public int ping;
}

/*
 * Dispatches typed command lines through a CraftServer that reads plugin.yml and enables
 * StaffHelper, then checks player state and the messages each sender received. A fresh server and
 * players before every test mean no vanish, flight or message state carries between tests.
 * Expected texts are compared after said strips colour codes, so each test pins the exact wording,
 * spacing and order of the replies, including usage lines the server adds when a command returns
 * false.
 */
package ru.raltanex.staffhelper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.GameMode;
import org.bukkit.craftbukkit.v1_11_R1.CraftSender;
import org.bukkit.craftbukkit.v1_11_R1.CraftServer;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs command lines through the stand-in server, which loads the plug-in from plugin.yml.
 */
class StaffHelperTest {
    /**
     * Expected replies are written without colour codes because said removes them before
     * comparing.
     */
    static final String NO_PERMISSION = "[StaffHelper] ERROR • You didn't have permissions";
    static final String NOT_A_PLAYER = "[StaffHelper] ERROR • You need to be a player to do this.";
    static final String BUG_NOTE = "[StaffHelper] If you have found a mistake in the translation • please write to mail translations@staffhelper.example";

    CraftServer server;
    CraftPlayer admin;
    CraftPlayer guest;

    @BeforeEach
    void start() throws ReflectiveOperationException {
        // Building the server also points the static Bukkit accessor at it, so the plug-in's
        // executors and join handler work against this instance.
        server = new CraftServer();
        // "op" counts as every permission in CraftSender; the pings 42 and 120 are the values the
        // ping tests expect back.
        admin = server.join("Admin", 42, "op");
        guest = server.join("Guest", 120);
    }

    /** The messages the sender has received, colour codes left out. */
    static List<String> said(CraftSender sender) {
        // Each section sign plus the one code character after it is dropped, so "§6[StaffHelper]"
        // compares as "[StaffHelper]".
        return sender.messages.stream().map(m -> m.replaceAll("\u00a7.", "")).collect(Collectors.toList());
    }

    @Test
    void broadcastReachesEveryOnlinePlayer() {
        server.dispatch(admin, "/broadcast hello all");
        // The expected text ends in a space, after the last word of the broadcast.
        assertEquals(Arrays.asList("[BROADCAST] hello all "), said(guest));
    }

    @Test
    void flyOnAndOff() {
        server.dispatch(admin, "/fly on");
        assertTrue(admin.getAllowFlight());
        server.dispatch(admin, "/fly off");
        assertFalse(admin.getAllowFlight());
        assertEquals(Arrays.asList("[StaffHelper] Fly has been enabled", "[StaffHelper] Fly has been disabled"), said(admin));
    }

    @Test
    void gameModeByNumber() {
        // Each number is a GameMode ordinal (0 SURVIVAL to 3 SPECTATOR); counting down makes the
        // last step 0, so admin ends in SURVIVAL.
        for (int number = 3; number >= 0; number--) {
            server.dispatch(admin, "/gamemode " + number);
            assertEquals(GameMode.values()[number], admin.getGameMode());
        }
        // The console is not a player, so it gets the not-a-player error instead of a mode change.
        server.dispatch(server.console, "/gamemode 1");
        assertEquals(Arrays.asList(NOT_A_PLAYER), said(server.console));
    }

    @Test
    void gmlistShowsTheTable() {
        server.dispatch(admin, "/gmlist");
        assertEquals(Arrays.asList("[StaffHelper] All available game modes:",
                "[StaffHelper] 0 - SURVIVAL | 1 - CREATIVE | 2 - ADVENTURE | 3 - SPECTATOR"), said(admin));
    }

    @Test
    void healSelfAndNamedPlayer() {
        // Health is lowered first so that a reading of 20 afterwards shows heal acted.
        admin.setHealth(5);
        guest.setHealth(3);
        server.dispatch(admin, "/heal");
        assertEquals(20, admin.getHealth());
        server.dispatch(admin, "/heal Guest");
        assertEquals(20, guest.getHealth());
    }

    @Test
    void pingOwnAndOthers() {
        server.dispatch(admin, "/ping");
        server.dispatch(admin, "/ping Guest");
        assertEquals(Arrays.asList("[StaffHelper] Your ping: 42ms", "[StaffHelper] Guest's ping: 120ms"), said(admin));
        server.dispatch(server.console, "/ping");
        server.dispatch(server.console, "/ping Guest");
        // The console can ask for another player's ping but has none of its own.
        assertEquals(Arrays.asList(NOT_A_PLAYER, "[StaffHelper] Guest's ping: 120ms"), said(server.console));
    }

    @Test
    void vanishTogglesAndHoldsForLaterJoinsUntilQuit() {
        server.dispatch(admin, "/vanish");
        assertFalse(guest.canSee(admin));
        server.dispatch(admin, "/vanish");
        assertTrue(guest.canSee(admin));

        server.dispatch(admin, "/vanish");
        // A player who joins while admin is vanished is hidden from admin too, through the join
        // handler onEnable registers.
        assertFalse(server.join("Late", 10).canSee(admin));

        server.quit("Admin");
        CraftPlayer back = server.join("Admin", 42, "op");
        server.dispatch(back, "/vanish");
        // After quit and rejoin the first /vanish vanishes again, so the toggle does not remember
        // the earlier vanish across a quit.
        assertEquals("[StaffHelper] You have been vanished.", said(back).get(0));
        assertFalse(guest.canSee(back));
    }

    @Test
    void withoutPermissionNothingHappens() {
        for (String line : new String[] {"/broadcast hi", "/fly on", "/gamemode 1", "/gmlist", "/heal", "/ping", "/vanish"}) {
            server.dispatch(guest, line);
        }
        // Pinger holds only staffhelper.ping, yet pinging another player is still refused, so that
        // case needs some further permission.
        CraftPlayer pinger = server.join("Pinger", 7, "staffhelper.ping");
        server.dispatch(pinger, "/ping Admin");
        assertEquals(Arrays.asList(NO_PERMISSION, NO_PERMISSION, NO_PERMISSION, NO_PERMISSION, NO_PERMISSION, NO_PERMISSION, NO_PERMISSION), said(guest));
        assertEquals(Arrays.asList(NO_PERMISSION), said(pinger));
        // Admin got nothing, so the refused broadcast reached no one.
        assertTrue(admin.messages.isEmpty());
        assertFalse(guest.getAllowFlight());
        assertEquals(GameMode.SURVIVAL, guest.getGameMode());
        assertTrue(admin.canSee(guest));
    }

    @Test
    void usageLines() {
        server.dispatch(admin, "/broadcast");
        server.dispatch(admin, "/gamemode");
        // The offline-target message is followed by "/heal [PLAYER]", which the server sends when
        // the executor returns false.
        server.dispatch(admin, "/heal Nobody");
        server.dispatch(server.console, "/fly on");
        assertEquals(Arrays.asList("[StaffHelper] USAGE • /broadcast [TEXT].",
                "[StaffHelper] USAGE • /gamemode [GAME MODE].",
                "[StaffHelper] To view the available game modes use • /gmlist",
                "[StaffHelper] Your target Nobody is not online!",
                "/heal [PLAYER]"), said(admin));
        // The console's /fly on returns false with no message of its own, leaving only the usage
        // line.
        assertEquals(Arrays.asList("/fly [ON/OFF] / BUG"), said(server.console));
    }

    @Test
    void tooManyArguments() {
        String error = "[StaffHelper] ERROR • Too many arguments.";
        server.dispatch(admin, "/fly on now");
        server.dispatch(admin, "/gmlist a b");
        server.dispatch(admin, "/ping a b");
        server.dispatch(admin, "/gamemode 1 2");
        // Only /gamemode adds its usage line after the error, so it alone returns false here.
        assertEquals(Arrays.asList(error, error, error, error, "/gamemode [GAME MODE]"), said(admin));
        assertFalse(admin.getAllowFlight());
        assertEquals(GameMode.SURVIVAL, admin.getGameMode());
    }

    @Test
    void bugWordGivesTheTranslationNote() {
        server.dispatch(admin, "/fly bug");
        server.dispatch(admin, "/gamemode bug");
        server.dispatch(admin, "/gmlist bug");
        server.dispatch(admin, "/ping bug");
        // The not-online line can only come from /ping, so it looks "bug" up as a player name
        // before the note that follows.
        assertEquals(Arrays.asList(BUG_NOTE, BUG_NOTE, BUG_NOTE, "[StaffHelper] Your target bug is not online!", BUG_NOTE), said(admin));
    }
}

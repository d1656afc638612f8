/*
 * Drives the plugin through the stub server's console and checks its printed output, ban list and
 * saved config. enable runs once: it deletes any saved config so the bundled one is written fresh,
 * then captures standard output, which console clears before each line. Tests share this server
 * state, so each one leaves the enabled flag true.
 */
package me.caldabex.easydeathban;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.junit.*;

public class EasyDeathBanTest {
    static final Path CONFIG = Path.of("plugins/EasyDeathBan/config.yml");
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeClass
    public static void enable() throws Exception {
        Files.deleteIfExists(CONFIG);
        Bukkit.enablePlugin();
        System.setOut(new PrintStream(out));
    }

    static String console(String line) throws Exception {
        out.reset();
        Bukkit.console(line);
        return out.toString();
    }

    @Test
    public void deathBansUnlessWhitelistedOrDisabled() throws Exception {
        // The kick reason comes from kickPlayer and the broadcast follows it, both §-coloured.
        assertEquals("Steve was kicked: \u00a7cYou died.\n\u00a7eSteve died and was banned.\n", console("kill Steve"));
        assertTrue(Bukkit.getBanList(BanList.Type.NAME).isBanned("Steve"));
        console("/deathbanwhitelist add Alex");
        assertEquals("", console("kill Alex"));
        EasyDeathBan.enabled = false;
        assertEquals("", console("kill Bob"));
        EasyDeathBan.enabled = true;
    }

    @Test
    public void toggleNeedsPermissionAndSaves() throws Exception {
        // A name before the slash makes the sender a Player, and the stub denies a Player every
        // permission, so nothing prints.
        assertEquals("", console("Steve /toggledeathban"));
        assertTrue(console("/toggledeathban").contains("\u00a7c"));
        assertTrue(Files.readString(CONFIG).contains("enabled: false"));
        assertTrue(console("/toggledeathban").contains("\u00a7a"));
        assertTrue(Files.readString(CONFIG).contains("enabled: true"));
    }

    @Test
    public void reloadReadsEditedFile() throws Exception {
        // Only the reload can pick up this direct edit of the file, and the closing toggle sets
        // enabled back to true.
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("enabled: true", "enabled: false"));
        console("/reloaddeathban");
        assertFalse(EasyDeathBan.enabled);
        console("/toggledeathban");
    }

    @Test
    public void whitelistAddsListsRemovesAndShowsUsage() throws Exception {
        console("/deathbanwhitelist add Notch");
        assertTrue(console("/deathbanwhitelist list").contains("Notch"));
        console("/deathbanwhitelist remove Notch");
        assertFalse(console("/deathbanwhitelist list").contains("Notch"));
        assertTrue(console("/deathbanwhitelist add").contains("/deathbanwhitelist <add"));
    }
}

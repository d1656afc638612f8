/*
 * Plugin entry point that loads the config, copies its "enabled" flag into a static field, and
 * wires up the death listener and the three command executors. Other classes reach it through
 * getInstance and read the whitelist and colour-translated messages from its live config, so saved
 * edits are seen on the next call.
 */
package me.caldabex.easydeathban;

import java.util.Objects;

import me.caldabex.easydeathban.commands.ReloadCommand;
import me.caldabex.easydeathban.commands.ToggleCommand;
import me.caldabex.easydeathban.commands.WhitelistCommand;
import me.caldabex.easydeathban.listeners.PlayerDeathListener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class EasyDeathBan extends JavaPlugin {

    /**
     * Runtime switch read by the death listener and kept in step with the "enabled" config key by
     * the toggle command.
     */
    public static boolean enabled;

    @Override
    public void onEnable() {
        // Plugin startup logic
        saveDefaultConfig();
        // Read once at startup; later config reloads do not refresh it, and only the toggle
        // command changes it.
        enabled = getConfig().getBoolean("enabled");
        Bukkit.getPluginManager().registerEvents(new PlayerDeathListener(), this);
        // requireNonNull turns a command missing from plugin.yml into an exception during enable
        // instead of a later null dereference.
        Objects.requireNonNull(this.getCommand("toggledeathban")).setExecutor(new ToggleCommand());
        Objects.requireNonNull(this.getCommand("reloaddeathban")).setExecutor(new ReloadCommand());
        Objects.requireNonNull(this.getCommand("deathbanwhitelist")).setExecutor(new WhitelistCommand());
    }

    @Override
    public void onDisable() {
    }

    public boolean isWhitelisted(Player player) {
        String pName = player.getName();
        // Case-sensitive exact match: a listed "Steve" does not cover a player named "steve".
        for(String s : getConfig().getStringList("whitelisted")) {
            if(s.equals(pName)) {
                return true;
            }
        }
        return false;
    }

    public String getBanReason() {
        return ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(getConfig().getString("msg_ban")));
    }

    public String getDeathMessage() {
        return ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(getConfig().getString("msg_death")));
    }
    public static EasyDeathBan getInstance() {
        return getPlugin(EasyDeathBan.class);
    }
}

// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public class JavaPlugin {
    private final File file = new File("plugins/" + Bukkit.description.getString("name"), "config.yml");
    private YamlConfiguration config;

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        return type.cast(Bukkit.plugin);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public PluginCommand getCommand(String name) {
        return Bukkit.commands.get(name);
    }

    public void saveDefaultConfig() {
        if(!file.exists()) {
            config = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml")));
            saveConfig();
        }
    }

    public YamlConfiguration getConfig() {
        if(config == null)
            reloadConfig();
        return config;
    }

    public void reloadConfig() {
        // Unlike Bukkit, the bundled config.yml is not applied as defaults for missing keys.
        config = YamlConfiguration.loadConfiguration(file);
    }

    public void saveConfig() {
        file.getParentFile().mkdirs();
        try {
            config.save(file);
        } catch(IOException e) {
            // Bukkit logs a failed save, but this stub throws instead.
            throw new RuntimeException(e);
        }
    }
}

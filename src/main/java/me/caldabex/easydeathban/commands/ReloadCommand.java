/*
 * Reloads config.yml from disk and copies its enabled key into the plugin's static flag, which
 * would otherwise keep its old value, then confirms in green.
 */
package me.caldabex.easydeathban.commands;

import me.caldabex.easydeathban.EasyDeathBan;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Returning true on refusal keeps the usage text from being sent.
        if(!sender.hasPermission("deathban.reload"))
            return true;

        EasyDeathBan.getInstance().reloadConfig();
        EasyDeathBan.enabled = EasyDeathBan.getInstance().getConfig().getBoolean("enabled");
        sender.sendMessage(ChatColor.GREEN + "EasyDeathBan has been reloaded.");
        return true;
    }
}

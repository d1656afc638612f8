/*
 * Command executor that flips the ban switch, saving the new value to the config file before
 * updating the static flag the death listener reads.
 */
package me.caldabex.easydeathban.commands;

import me.caldabex.easydeathban.EasyDeathBan;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ToggleCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Senders without the permission get no message, and returning true also suppresses the
        // usage text.
        if(!sender.hasPermission("deathban.toggle"))
            return true;

        if(EasyDeathBan.enabled) {
            sender.sendMessage(ChatColor.RED + "EasyDeathBan has been disabled.");
            // Saving makes the choice survive a restart, since onEnable reads the key back.
            EasyDeathBan.getInstance().getConfig().set("enabled", false);
            EasyDeathBan.getInstance().saveConfig();
            EasyDeathBan.enabled = false;
            return true;
        }

        sender.sendMessage(ChatColor.GREEN + "EasyDeathBan has been enabled.");
        EasyDeathBan.getInstance().getConfig().set("enabled", true);
        EasyDeathBan.getInstance().saveConfig();
        EasyDeathBan.enabled = true;
        return true;
    }
}

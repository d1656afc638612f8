/*
 * Handles the add, remove and list subcommands for the name whitelist stored under "whitelisted"
 * in the config. Add and remove write the edited list back and save it, and every handled
 * subcommand then reloads the config from disk.
 */
package me.caldabex.easydeathban.commands;

import java.util.List;

import me.caldabex.easydeathban.EasyDeathBan;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class WhitelistCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        EasyDeathBan instance = EasyDeathBan.getInstance();
        // With no arguments nothing happens and true is returned, so no usage text is shown.
        if(args.length >= 1) {
            String name;
            if(args.length >= 2)
                name = args[1];
            else
                name = "null";
            switch (args[0]) {
                case "add":
                    // Returning false makes Bukkit print the command's usage, so "add Steve extra"
                    // is rejected because it has three arguments.
                    if(args.length != 2)
                        return false;
                    List<String> whitelisted = instance.getConfig().getStringList("whitelisted");
                    // Duplicates are not checked, so adding a name twice stores it twice.
                    whitelisted.add(name);
                    instance.getConfig().set("whitelisted", whitelisted);
                    instance.saveConfig();
                    sender.sendMessage("Successfully added " + name + " to the death ban whitelist");
                    break;
                case "remove":
                    if(args.length != 2)
                        return false;
                    List<String> wl = instance.getConfig().getStringList("whitelisted");
                    if(wl.contains(name)) {
                        // Only the first matching entry is dropped, so a name added twice stays
                        // whitelisted once.
                        wl.remove(name);
                        instance.getConfig().set("whitelisted", wl);
                        instance.saveConfig();
                        sender.sendMessage("Successfully removed " + name + " from the death ban whitelist");
                    } else {
                        sender.sendMessage(name + " is not whitelisted.");
                    }
                    break;
                case "list":
                    for(String s : instance.getConfig().getStringList("whitelisted")) {
                        sender.sendMessage(s);
                    }
                    break;
                default:
                    return false;
            }
            // Reached only after add, remove or list, and reloads so the in-memory config matches
            // the saved file.
            instance.reloadConfig();

        }

        return true;
    }
}

// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public Player(String name) {
        super(name);
    }

    public String getDisplayName() {
        return getName();
    }

    /**
     * Only prints the reason, and unlike Bukkit nobody is disconnected.
     */
    public void kickPlayer(String reason) {
        System.out.println(getName() + " was kicked: " + reason);
    }
}

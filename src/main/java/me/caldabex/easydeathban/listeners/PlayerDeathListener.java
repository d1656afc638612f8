/*
 * Bans, kicks and announces each player who dies while the switch is on and whose name is not
 * whitelisted.
 */
package me.caldabex.easydeathban.listeners;

import me.caldabex.easydeathban.EasyDeathBan;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathListener implements Listener {

    private final EasyDeathBan core;

    public PlayerDeathListener() {
        // Caches the plugin once, which works because this object is created inside onEnable after
        // the plugin is loaded.
        core = EasyDeathBan.getInstance();
    }

    @EventHandler
    void onPlayerDeath(PlayerDeathEvent event) {
        if(!EasyDeathBan.enabled)
            return;

        Player player = event.getEntity();
        if(core.isWhitelisted(player)) {
            return;
        }

        // A null expiry makes the name ban permanent, and the ban is recorded before the kick with
        // the same reason text.
        Bukkit.getBanList(BanList.Type.NAME).addBan(player.getName(), core.getBanReason(), null, "console");
        player.kickPlayer(core.getBanReason());
        Bukkit.broadcastMessage(EasyDeathBan.getInstance().getDeathMessage().replace("{player}", player.getDisplayName()));

    }

}

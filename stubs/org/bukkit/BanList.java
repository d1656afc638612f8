// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

public class BanList {
    public enum Type { NAME }

    private final Set<String> banned = new HashSet<>();

    /**
     * Reason, expiry and source are dropped, unlike Bukkit, which records them.
     */
    public void addBan(String target, String reason, Date expires, String source) {
        banned.add(target);
    }

    public boolean isBanned(String target) {
        return banned.contains(target);
    }
}

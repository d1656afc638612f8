// Stand-in for the Bukkit server, with a console.
package org.bukkit;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    public static YamlConfiguration description;
    public static JavaPlugin plugin;
    public static final Map<String, PluginCommand> commands = new HashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();
    private static final BanList banList = new BanList();

    public static void main(String[] args) throws Exception {
        enablePlugin();
        Scanner in = new Scanner(System.in);
        for(String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");)
            console(line);
    }

    public static void console(String line) throws Exception {
        String[] words = line.split(" ?/", 2);
        if(line.startsWith("kill "))
            callEvent(new PlayerDeathEvent(new Player(line.substring(5))));
        else if(words.length == 2)
            dispatchCommand(words[0].isEmpty() ? new CommandSender("CONSOLE") : new Player(words[0]), words[1]);
    }

    public static void enablePlugin() throws Exception {
        description = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
        for(String name : description.getConfigurationSection("commands").getKeys(false))
            commands.put(name, new PluginCommand(description.getString("commands." + name + ".usage")));
        plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public static PluginManager getPluginManager() {
        return (listener, plugin) -> listeners.add(listener);
    }

    public static void callEvent(Object event) throws Exception {
        for(Listener listener : listeners)
            for(Method method : listener.getClass().getDeclaredMethods())
                if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.setAccessible(true);
                    method.invoke(listener, event);
                }
    }

    public static void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        PluginCommand command = commands.get(words[0]);
        if(command == null)
            sender.sendMessage("Unknown command.");
        else if(!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)))
            sender.sendMessage(command.usage.replace("<command>", words[0]));
    }

    /**
     * The type is ignored and one list serves all ban types, unlike Bukkit, which keeps name and
     * IP bans apart.
     */
    public static BanList getBanList(BanList.Type type) {
        return banList;
    }

    /**
     * This only prints to standard output, where Bukkit sends the message to players and the
     * console.
     */
    public static void broadcastMessage(String message) {
        System.out.println(message);
    }
}

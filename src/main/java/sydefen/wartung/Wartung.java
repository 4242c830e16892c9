/*
 * Bukkit plugin entry point that owns a global maintenance flag. On enable it writes the default
 * config, restores the flag from "Wartung.Status", and registers the command executor and both
 * listeners, which read the flag and the config through the static accessors.
 */
package sydefen.wartung;

import sydefen.wartung.command.WartungCommand;
import sydefen.wartung.listener.MOTDListener;
import sydefen.wartung.listener.WartungListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Wartung extends JavaPlugin
{

    private static Wartung plugin;

    public static boolean wartung = false;

    @Override
    public void onEnable()
    {
        // This has to be set before the executor is built, because Data reads the config through
        // getPlugin() when WartungCommand is constructed.
        plugin = this;
        System.out.println("§cWartung §eSystem §aAktiviert");
        System.out.println("§aPlugin von §4§lDemo_Autor");
        // Merges the bundled default config into the live one and writes it out, so keys present
        // in the defaults also exist on disk.
        getConfig().options().copyDefaults(true);
        saveConfig();
        // A missing key gives false; otherwise the value last saved by the command restores the
        // previous state after a restart.
        wartung = getConfig().get("Wartung.Status") != null && getConfig().getBoolean("Wartung.Status");
        getCommand("wartung").setExecutor(new WartungCommand());
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new WartungListener(), this);
        pm.registerEvents(new MOTDListener(), this);
    }

    @Override
    public void onDisable()
    {
        System.out.println("§cWartung §eSystem §aDeaktiviert");
        System.out.println("§aPlugin von §4§lDemo_Autor");
    }

    public static Wartung getPlugin()
    {
        return plugin;
    }
}

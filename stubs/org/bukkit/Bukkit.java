// Stand-in for Bukkit's server access and a console Bukkit server that runs this plug-in.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit
{

    private static PluginManager pluginManager;

    public static PluginManager getPluginManager()
    {
        return pluginManager;
    }

    /**
     * Prints only to standard output, unlike Bukkit, which sends the message to each player
     * allowed to receive broadcasts and to the console and returns how many got it.
     */
    public static void broadcastMessage(String message)
    {
        System.out.println(message);
    }

    public static void main(String[] args) throws Exception
    {
        pluginManager = new PluginManager();
        JavaPlugin plugin = JavaPlugin.load(new File(args.length > 0 ? args[0] : "plugins"));
        Scanner in = new Scanner(System.in);
        String line;
        while (in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop"))
        {
            String[] w = line.split("\\s+");
            if (w[0].equals("login"))
            {
                PlayerLoginEvent e = new PlayerLoginEvent(new Player(w[1], false, Arrays.copyOfRange(w, 2, w.length)));
                pluginManager.callEvent(e);
                System.out.println(w[1] + (e.getResult() == PlayerLoginEvent.Result.ALLOWED ? " joined" : " refused: " + e.getKickMessage()));
            }
            else if (w[0].equals("ping"))
            {
                ServerListPingEvent e = new ServerListPingEvent();
                pluginManager.callEvent(e);
                System.out.println(e.getMotd() + " | max players: " + e.getMaxPlayers());
            }
            else
            {
                CommandSender sender = new Player("CONSOLE", true);
                if (w[0].equals("as"))
                {
                    sender = new Player(w[1], false);
                    w = Arrays.copyOfRange(w, 2, w.length);
                }
                Command command = plugin.getCommand(w[0]);
                if (command == null)
                {
                    sender.sendMessage("Unknown command");
                }
                else if (!command.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length)))
                {
                    sender.sendMessage(command.getUsage().replace("<command>", w[0]));
                }
            }
        }
        plugin.onDisable();
    }
}

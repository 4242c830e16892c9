/*
 * While maintenance is on, server-list pings show the configured "MOTD" text with "&" codes turned
 * into "§" formatting codes and a maximum player count of 0.
 */
package sydefen.wartung.listener;

import sydefen.wartung.Wartung;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class MOTDListener implements Listener
{

    @EventHandler
    public void onMOTD(ServerListPingEvent e)
    {
        if (Wartung.wartung)
        {
            e.setMotd(Wartung.getPlugin().getConfig().getString("MOTD").replace("&", "§"));
            e.setMaxPlayers(0);
        }
    }
}

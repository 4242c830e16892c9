/*
 * While maintenance is on, logins by players without "wartung.join" are refused with KICK_OTHER.
 */
package sydefen.wartung.listener;

import sydefen.wartung.Wartung;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class WartungListener implements Listener
{

    @EventHandler
    public void onLogin(PlayerLoginEvent e)
    {
        if (Wartung.wartung)
        {
            Player p = e.getPlayer();
            if (!p.hasPermission("wartung.join"))
            {
                // The kick text is laid out as part 1, a blank line, a space plus part 2, a blank
                // line, a space plus part 3, a newline, then part 4. Each part has its "&" codes
                // converted to "§" codes.
                e.disallow(PlayerLoginEvent.Result.KICK_OTHER, Wartung.getPlugin().getConfig().getString("Kick Message1").replace("&", "§") + "\n\n" +
                        " " + Wartung.getPlugin().getConfig().getString("Kick Message2").replace("&", "§") + "\n\n " +
                        Wartung.getPlugin().getConfig().getString("Kick Message3").replace("&", "§") + "\n" + Wartung.getPlugin().getConfig().getString("Kick Message4").replace("&", "§"));
            }
        }
    }
}

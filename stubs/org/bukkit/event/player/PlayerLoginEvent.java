// Stand-in for Bukkit's login event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent
{

    public enum Result
    {
        /**
         * Bukkit also has full, banned and whitelist kicks, absent here.
         */
        ALLOWED, KICK_OTHER
    }

    private final Player player;
    private Result result = Result.ALLOWED;
    private String kickMessage;

    public PlayerLoginEvent(Player player)
    {
        this.player = player;
    }

    public Player getPlayer()
    {
        return player;
    }

    public Result getResult()
    {
        return result;
    }

    public String getKickMessage()
    {
        return kickMessage;
    }

    public void disallow(Result result, String message)
    {
        this.result = result;
        this.kickMessage = message;
    }
}

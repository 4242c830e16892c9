// Stand-in for Bukkit's player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{

    private final String name;
    private final boolean op;
    private final List<String> permissions;

    public Player(String name, boolean op, String... permissions)
    {
        this.name = name;
        this.op = op;
        this.permissions = List.of(permissions);
    }

    /**
     * Operators pass every check here; Bukkit denies them permissions registered with default
     * false.
     */
    @Override
    public boolean hasPermission(String permission)
    {
        return op || permissions.contains(permission);
    }

    @Override
    public boolean isOp()
    {
        return op;
    }

    @Override
    public void sendMessage(String message)
    {
        System.out.println("[" + name + "] " + message);
    }
}

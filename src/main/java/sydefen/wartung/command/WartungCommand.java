/*
 * Handles /wartung. With exactly one argument, "on" or "off" sets the shared flag and broadcasts
 * five empty lines followed by three config messages separated by blank lines, and then the flag
 * is persisted. Any other argument count gets three usage lines, and senders without rights get
 * the no-permission text.
 */
package sydefen.wartung.command;

import sydefen.wartung.Wartung;
import sydefen.wartung.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class WartungCommand implements CommandExecutor
{

    /**
     * Built once with the executor during onEnable, so its config lookups happen at that point and
     * later config edits to those keys are not picked up.
     */
    private Data d = new Data();

    @SuppressWarnings({"deprecation"})
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        if (command.getName().equalsIgnoreCase("wartung"))
        {
            // Operators pass even without the permission node.
            if (sender.hasPermission("wartung.use") || sender.isOp())
            {
                if (args.length == 1)
                {
                    if (args[0].equalsIgnoreCase("on"))
                    {
                        // Both listeners read this flag on every event, so logins and server-list
                        // pings change behaviour at once.
                        Wartung.wartung = true;
                        // The five empty lines put space in chat above the announcement.
                        Bukkit.broadcastMessage("");
                        Bukkit.broadcastMessage("");
                        Bukkit.broadcastMessage("");
                        Bukkit.broadcastMessage("");
                        Bukkit.broadcastMessage("");
                        //Aktivierungs Nachricht
                        Bukkit.broadcastMessage(Wartung.getPlugin().getConfig().getString("Aktivierungs Nachticht1").replace("&", "§"));
                        Bukkit.broadcastMessage("");
                        Bukkit.broadcastMessage(Wartung.getPlugin().getConfig().getString("Aktivierungs Nachticht2").replace("&", "§"));
                        Bukkit.broadcastMessage("");
                        Bukkit.broadcastMessage(Wartung.getPlugin().getConfig().getString("Aktivierungs Nachticht3").replace("&", "§"));
                    }
                    if (args[0].equalsIgnoreCase("off"))
                    {
                        Wartung.wartung = false;
                        Bukkit.broadcastMessage("");
                        Bukkit.broadcastMessage("");
                        Bukkit.broadcastMessage("");
                        Bukkit.broadcastMessage("");
                        Bukkit.broadcastMessage("");
                        //Deaktiverungs Nachricht
                        Bukkit.broadcastMessage(Wartung.getPlugin().getConfig().getString("Deaktivierungs Nachticht1").replace("&", "§"));
                        Bukkit.broadcastMessage("");
                        Bukkit.broadcastMessage(Wartung.getPlugin().getConfig().getString("Deaktivierungs Nachticht2").replace("&", "§"));
                        Bukkit.broadcastMessage("");
                        Bukkit.broadcastMessage(Wartung.getPlugin().getConfig().getString("Deaktivierungs Nachticht3").replace("&", "§"));

                    }
                    // Runs for any single argument. For example, "/wartung foo" leaves the flag
                    // unchanged but still rewrites the stored value and returns true.
                    Wartung.getPlugin().getConfig().set("Wartung.Status", Wartung.wartung);
                    Wartung.getPlugin().saveConfig();
                    return true;
                }
                else
                {
                    // Reached for zero or two or more arguments. Execution then falls through to
                    // return false, which Bukkit treats as an unsuccessful command.
                    sender.sendMessage(Wartung.getPlugin().getConfig().getString("Usage1").replace("&", "§"));
                    sender.sendMessage("");
                    sender.sendMessage(Wartung.getPlugin().getConfig().getString("Usage2").replace("&", "§"));
                    sender.sendMessage("");
                    sender.sendMessage(Wartung.getPlugin().getConfig().getString("Usage3").replace("&", "§"));
                }
            }
            else
            {
                sender.sendMessage(d.getNoPerm());
                return false;
            }
        }
        return false;
    }
}

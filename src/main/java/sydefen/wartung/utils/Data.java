/*
 * Holds prefixed message strings that are built once from the config when an instance is created.
 * The no-permission text comes from config; the other two messages append fixed text to the
 * prefix.
 */
package sydefen.wartung.utils;

import sydefen.wartung.Wartung;

public class Data
{

    private String Prefix = Wartung.getPlugin().getConfig().getString("Prefix").replace("&", "§");
    /**
     * Field initializers run in declaration order, so Prefix must stay above the fields that call
     * getPrefix(). Otherwise those fields would see null and start with "null".
     */
    private String NoPerm = getPrefix() + Wartung.getPlugin().getConfig().getString("Keine Berechtigung").replace("&", "§");
    private String NoP = getPrefix() + " §cDu kannst dies nicht.";
    private String usage = getPrefix() + " §cBitte benutze: §e";

    public String getUsage()
    {
        return usage;
    }

    public String getNoP()
    {
        return NoP;
    }

    public String getNoPerm()
    {
        return NoPerm;
    }

    public String getPrefix()
    {
        return Prefix;
    }
}

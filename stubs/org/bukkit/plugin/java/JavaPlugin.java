// Stand-in for Bukkit's plug-in base class and loader.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{

    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public void onEnable()
    {
    }

    public void onDisable()
    {
    }

    public Command getCommand(String name)
    {
        return commands.get(name);
    }

    public FileConfiguration getConfig()
    {
        return config;
    }

    /**
     * A failed write throws here, where Bukkit logs the error and returns.
     */
    public void saveConfig()
    {
        config.save();
    }

    @SuppressWarnings("unchecked")
    public static JavaPlugin load(File pluginsFolder) throws Exception
    {
        Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        ((Map<String, Map<String, String>>) description.getOrDefault("commands", Map.of())).forEach((name, command) -> plugin.commands.put(name, new Command(name, command.get("usage"))));
        plugin.config = new FileConfiguration(new File(pluginsFolder, description.get("name") + "/config.yml").toPath(), JavaPlugin.class.getResourceAsStream("/config.yml"));
        plugin.onEnable();
        return plugin;
    }
}

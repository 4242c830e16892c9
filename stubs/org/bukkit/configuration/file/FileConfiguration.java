// Stand-in for Bukkit's YAML configuration.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class FileConfiguration
{

    private final Path file;
    private final Map<String, Object> values;
    private final Map<String, Object> defaults;

    public FileConfiguration(Path file, InputStream defaults) throws IOException
    {
        this.file = file;
        this.values = Files.exists(file) ? new Yaml().load(Files.readString(file)) : new LinkedHashMap<>();
        this.defaults = new Yaml().load(defaults);
    }

    public FileConfiguration options()
    {
        return this;
    }

    public void copyDefaults(boolean copy)
    {
        if (copy)
        {
            copy(defaults, values);
        }
    }

    private static void copy(Map<String, Object> from, Map<String, Object> to)
    {
        from.forEach((key, value) ->
        {
            if (to.putIfAbsent(key, value) instanceof Map && value instanceof Map)
            {
                copy((Map<String, Object>) value, (Map<String, Object>) to.get(key));
            }
        });
    }

    /**
     * Reads only the loaded values, not the defaults, so a key missing from the file gives null
     * until copyDefaults(true) has run; Bukkit's get falls back to the defaults instead.
     */
    public Object get(String path)
    {
        Object value = values;
        for (String key : path.split("\\."))
        {
            value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
        }
        return value;
    }

    public String getString(String path)
    {
        return Objects.toString(get(path), null);
    }

    public boolean getBoolean(String path)
    {
        return Boolean.TRUE.equals(get(path));
    }

    public void set(String path, Object value)
    {
        Map<String, Object> section = values;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++)
        {
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        }
        section.put(keys[keys.length - 1], value);
    }

    public void save()
    {
        try
        {
            Files.createDirectories(file.getParent());
            Files.writeString(file, new Yaml().dumpAsMap(values));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}

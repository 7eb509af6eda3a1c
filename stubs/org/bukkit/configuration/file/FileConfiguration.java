// Stands in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> defaults;
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final File file;

    public FileConfiguration(InputStream defaults, File file) {
        this.defaults = new Yaml().load(defaults);
        this.file = file;
        if (file.exists()) {
            try (FileReader in = new FileReader(file, StandardCharsets.UTF_8)) {
                // An empty file loads as null and fails here, whereas Bukkit treats it as an empty
                // configuration.
                values.putAll(new Yaml().load(in));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public String getString(String key) {
        return (String) values.getOrDefault(key, defaults.get(key));
    }

    public List<String> getStringList(String key) {
        Object list = values.getOrDefault(key, defaults.get(key));
        return list instanceof List ? new ArrayList<>((List<String>) list) : new ArrayList<>();
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean copyDefaults) {
        if (copyDefaults) {
            defaults.forEach(values::putIfAbsent);
        }
    }

    public void save() {
        try (FileWriter out = new FileWriter(file, StandardCharsets.UTF_8)) {
            // SnakeYAML's default style writes lists inline, as [/plugins]; Bukkit dumps in block
            // style.
            new Yaml().dump(values, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

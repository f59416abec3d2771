// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    /**
     * Keys are flat here, unlike Bukkit, which splits dotted paths into nested sections.
     */
    public void set(String path, Object value) {
        put(path, value);
    }
}

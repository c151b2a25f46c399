// Stand-in for the Appnext SDK's settings store (com.appnext.base.b.i, the SDK's own shortened name).
package com.appnext.base.b;

import java.util.HashMap;

/**
 * Keeps long values by name in memory, for example the "<key>_lastupdate" time of a scheduled item.
 */
public class i {
    private static i instance;

    private final HashMap<String, Long> values = new HashMap<>();

    public static i aQ() {
        if (instance == null) {
            instance = new i();
        }
        return instance;
    }

    public long getLong(String name, long defaultValue) {
        Long value = values.get(name);
        return value == null ? defaultValue : value;
    }

    public void putLong(String name, long value) {
        values.put(name, value);
    }
}

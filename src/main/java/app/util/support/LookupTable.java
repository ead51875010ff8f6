package app.util.support;

import java.util.HashMap;

/**
 * Names of the ad slots: ViewManager looks up the remote-config name of a slot key, the ad reports
 * the placement name of a slot. The first commit holds no entries (the names were hidden strings),
 * so a slot without a name keeps its own key when the caller asks for that.
 */
public final class LookupTable {
    public static final HashMap<String, String> names = new HashMap<>();

    /**
     * A null key gives null, even with orKey set. An unnamed key gives itself only when orKey is
     * set.
     */
    public static String lookup(String key, boolean orKey) {
        String name = key != null ? names.get(key) : null;
        return name == null && orKey ? key : name;
    }

    // Default-argument form under both names the callers use: mask bit 2 leaves orKey false.
    public static String lookup(String key, boolean orKey, int mask, Object marker) {
        return lookup(key, (mask & 2) == 0 && orKey);
    }

    /**
     * Gives the same result as the four-argument lookup.
     */
    public static String lookup$default(String key, boolean orKey, int mask, Object marker) {
        return lookup(key, orKey, mask, marker);
    }
}

package app.lookup;

import java.util.HashMap;

/**
 * The ad slot configurations built into the app ("type" + separator + "ad unit id" by slot key),
 * read by ViewManager when the remote config has none. The first commit's entries were hidden
 * strings that are lost, so the table starts empty.
 */
public final class StringTable {
    /**
     * Shared and mutable: getMap returns this same map. HashMap is not synchronized, so fill it
     * before readers use it.
     */
    public static final HashMap<String, String> map = new HashMap<>();

    public static HashMap<String, String> getMap() {
        return map;
    }
}

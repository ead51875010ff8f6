package app.device2;

import java.lang.reflect.Method;

/** Reads Android system properties (android.os.SystemProperties, hidden API, by reflection). */
public final class SystemPropertyStore {
    private static final SystemPropertyStore INSTANCE = new SystemPropertyStore();

    public static SystemPropertyStore getInstance() {
        return INSTANCE;
    }

    /** The property's value, "" when it is unset or can't be read. */
    public String getProperty(String key) {
        try {
            // Looked up on every call. A missing class or method, or a failed call, lands in the
            // catch and gives "".
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}

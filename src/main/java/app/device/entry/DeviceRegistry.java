package app.device.entry;

import java.util.ArrayList;

/**
 * The device entries the signed query carries (ApiParams.getDeviceJson: id, key and value of each).
 * Nothing in the app registers an entry, so the list is empty.
 */
public final class DeviceRegistry {
    public static ArrayList<DeviceEntry> getDevices() {
        // A new empty list comes back on each call, so changes a caller makes are not kept.
        return new ArrayList<>();
    }

    public static final class DeviceEntry {
        public String id;
        public String key;
        public String value;
    }
}

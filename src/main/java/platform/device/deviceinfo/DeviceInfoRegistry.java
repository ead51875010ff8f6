package platform.device.deviceinfo;

import uce.ua2.deviceinfo.PermissionAwareInfo;

/**
 * Holds the device info the app registers at start (App.initBasic).
 */
public final class DeviceInfoRegistry {
    public static PermissionAwareInfo info;

    public static void register(PermissionAwareInfo deviceInfo) {
        // A later call replaces the earlier info; registering null makes isRestricted true again.
        info = deviceInfo;
    }

    /** Restricted until an info is registered, then as the info says. */
    public static boolean isRestricted() {
        return info == null || info.isRestricted();
    }
}

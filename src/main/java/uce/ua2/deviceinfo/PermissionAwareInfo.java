package uce.ua2.deviceinfo;

/**
 * Device details the app hands to DeviceInfoRegistry at start; isRestricted tells the device
 * checks to skip lookups (ChannelResolver.isTargetInstalled).
 */
public interface PermissionAwareInfo {
    String getDeviceId();

    String getDeviceName();

    /**
     * Whether true here or with no info registered, DeviceInfoRegistry.isRestricted answers true.
     */
    boolean isRestricted();
}

package uce.ua2.deviceinfo;

/**
 * Facade of the tracking SDKs the screens start; App asks it whether they are on before it
 * starts the hot-patch service.
 */
public final class SdkFacade {
    public static final SdkFacade instance = new SdkFacade();
    /**
     * Static, so instance.isEnabled reflects any initialize call; nothing here sets it back to
     * false.
     */
    public static boolean enabled;

    public static void initialize() {
        enabled = true;
    }

    // HomeActivity's other names for the start of the tracking SDKs.
    public static void startTracking() {
        initialize();
    }

    public static void resumeTracking() {
        initialize();
    }

    public final boolean isEnabled() {
        return enabled;
    }
}

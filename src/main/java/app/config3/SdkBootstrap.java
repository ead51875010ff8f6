package app.config3;

import app.channel.info.ServiceFactory;

/** Whether the statistics SDK the device checks report to has been set up (ServiceFactory.init). */
public final class SdkBootstrap {
    public static boolean isInitialized() {
        // This only reads the field and sets nothing up.
        return ServiceFactory.application != null;
    }
}

package app.hooks.legacy;

/**
 * Holds the id provider set at start (ExperimentCenter: the experiments the device is in); the
 * config request sends what it provides.
 */
public final class CallbackRegistry {
    public interface IdProvider {
        String provideId();
    }

    /**
     * volatile, so a provider set at start is seen by the thread that builds the request.
     */
    private static volatile IdProvider idProvider;

    public static void setIdProvider(IdProvider provider) {
        idProvider = provider;
    }

    /** The provided id, or null when no provider is set or it has none. */
    public static String getId() {
        // Read once into a local, so a concurrent reset to null between the check and the call
        // can't throw.
        IdProvider provider = idProvider;
        return provider != null ? provider.provideId() : null;
    }
}

package app.config3;

/**
 * The device checks' typed settings. No remote keys for them are named in this part of the
 * program, so each holds its default.
 */
public final class RemoteConfig {
    public static final BoolConfig enableBackgroundSync = new BoolConfig(true);
    /** Seven days in milliseconds, the retention DeviceChecks falls back to. */
    public static final DurationConfig archiveRetentionHours = new DurationConfig(604800000L);
    /**
     * Also seven days: 604800000 ms is 7 × 24 × 3600 × 1000. The value is in milliseconds.
     */
    public static final DurationConfig logRetentionHours = new DurationConfig(604800000L);
    /** No random start delay unless a maximum is configured. */
    public static final DurationConfig maxRandomDelaySeconds = new DurationConfig(0L);

    /**
     * This holds a fixed value. It has no setter, so the value never changes at runtime.
     */
    public static final class BoolConfig {
        private final boolean value;

        public BoolConfig(boolean value) {
            this.value = value;
        }

        public boolean isEnabled() {
            return value;
        }
    }

    /**
     * This holds a fixed value. It has no setter, so the value never changes at runtime.
     */
    public static final class DurationConfig {
        private final long value;

        public DurationConfig(long value) {
            this.value = value;
        }

        public long getValue() {
            return value;
        }
    }
}

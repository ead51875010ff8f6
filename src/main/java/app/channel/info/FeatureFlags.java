package app.channel.info;

/**
 * Switches of the statistics core, each with its value; STAT_FLAG 1 turns code reports on.
 */
public enum FeatureFlags {
    STAT_FLAG(1L);

    public final long value;

    FeatureFlags(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    /**
     * Value of the flag at this ordinal; an index outside 0 to size - 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static long valueAt(int index) {
        return values()[index].value;
    }
}

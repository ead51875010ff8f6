package usage.tracker;

/** One app's usage record: start/end timestamp pairs and the usage type of each pair. */
public final class UsageRecord {
    private final long[] timestamps;
    private final int[] types;

    public UsageRecord(long[] timestamps, int[] types) {
        // The arrays are kept and returned as given, not copied, so changes by either side are
        // shared.
        this.timestamps = timestamps;
        this.types = types;
    }

    public long[] getTimestampArray() {
        return timestamps;
    }

    public int[] getTypeArray() {
        return types;
    }
}

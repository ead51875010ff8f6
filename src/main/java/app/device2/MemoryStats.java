package app.device2;

/** Memory the app's heap can still take. */
public final class MemoryStats {
    public static long getAvailableBytes() {
        Runtime runtime = Runtime.getRuntime();
        // For example, max 256 MB, total 100 MB and free 40 MB give 256 − 60 = 196 MB.
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
    }
}

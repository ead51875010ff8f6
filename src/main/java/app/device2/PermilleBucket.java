package app.device2;

import android.content.Context;

/** Sampling by the thousand: a device falls in the first `permille` of 1000 buckets. */
public final class PermilleBucket {
    public static boolean isInBucket(Context context, int permille) {
        // A permille of 0 includes no device, 1000 includes all, and 5 includes about half a
        // percent.
        return PercentBucket.bucket(context, 1000) < permille;
    }
}

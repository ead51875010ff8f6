package app.device2;

import android.content.Context;
import android.provider.Settings;

/** Sampling: a device falls in the first `percent` of 100 buckets by a stable hash of its id. */
public final class PercentBucket {
    public static boolean isInBucket(Context context, int percent) {
        // A percent of 0 includes no device, and 100 or more includes all.
        return bucket(context, 100) < percent;
    }

    static int bucket(Context context, int buckets) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null id becomes "null", so all such devices share one bucket. floorMod keeps negative
        // hashes in 0..buckets−1; for example, −7 with 100 buckets gives 93.
        return Math.floorMod(String.valueOf(id).hashCode(), buckets);
    }
}

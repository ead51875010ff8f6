package app.util4;

import android.content.Context;

import app.device.AppInfo;
import app.device2.PercentBucket;
import app.device2.PermilleBucket;

public class PermissionChecks {
    public static boolean checkDefault() {
        if (AppInfo.isTestMode()) {
            return true;
        }

        return PercentBucket.isInBucket(AppInfo.getContext(), 1);
    }

    public static boolean checkPermille(Context context) {
        return PermilleBucket.isInBucket(context, 1);
    }

    public static boolean checkPercentTen() {
        return PercentBucket.isInBucket(AppInfo.getContext(), 10);
    }

    public static boolean checkPermilleSecond(Context context) {
        return PermilleBucket.isInBucket(context, 1);
    }

    public static boolean checkPermilleThird(Context context) {
        return PermilleBucket.isInBucket(context, 1);
    }

    public static boolean checkPercent(Context context) {
        return PercentBucket.isInBucket(context, 1);
    }

    public static boolean checkBasicAlt(Context context) {
        return PercentBucket.isInBucket(context, 1);
    }
}

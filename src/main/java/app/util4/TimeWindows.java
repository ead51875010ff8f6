package app.util4;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class TimeWindows {
    public static boolean isWithinMinute(long value) {
        return value < TimeUnit.MINUTES.toMillis(1);
    }

    public static boolean isNewInstall(Context context) {
        long firstInstallTime = AppPackageInfo.getFirstInstallTime(context);
        return System.currentTimeMillis() - firstInstallTime < TimeUnit.MINUTES.toMillis(30);
    }

    public static boolean isWithinFiveMinutes(long value) {
        return value < TimeUnit.MINUTES.toMillis(5);
    }
}

package app.info2;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

import app.device.AppInfo;

/** The app's channel, and the packages installed beside it. */
final class ChannelReader {
    static String readChannel(Context context) {
        // context is not used; the channel comes from AppInfo.
        return AppInfo.getChannelId();
    }

    static List<String> readPackages(Context context) {
        List<String> packages = new ArrayList<>();
        // On Android 11 and later, the list holds only the packages the app's manifest queries
        // make visible.
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            packages.add(info.packageName);
        }
        return packages;
    }
}

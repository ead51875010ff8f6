package com.app.common;

import android.util.Log;

/** Logs the app's identity (version and channel) when a screen closes (MineFragment.onDestroy). */
public final class AppInfo {
    private static final AppInfo INSTANCE = new AppInfo();

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    public void doLog() {
        // Fully qualified because this class shares the simple name AppInfo.
        Log.d("AppInfo", app.device.AppInfo.getVersionName() + " " + app.device.AppInfo.getChannelId());
    }
}

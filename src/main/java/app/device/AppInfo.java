package app.device;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.common.util.base.system.AppContextHolder;
import app.util3.ProcessUtils;

/**
 * The app's identity and context, set once by App.onBaseContextAttached (init) and read by every
 * part: context, version, channel, build flags, process and foreground state. sendEvent hands an
 * event to the listeners that addListener registered under the same name.
 */
public final class AppInfo {
    /**
     * Null until init runs, so every method that reads it requires init first.
     */
    public static Context context;
    private static Application application;
    private static int versionCode;
    private static String channel;
    private static boolean debug;
    private static String appId;
    private static int appNameRes;
    /**
     * Listener lists are kept by event name. Each list is copy-on-write, so sendEvent can iterate
     * while addListener adds.
     */
    private static final Map<String, List<Listener>> listeners = new ConcurrentHashMap<>();

    public interface Listener {
        void onEvent(int id, Bundle data);
    }

    /** A versionCode below 0 means the installed package's own; iconRes is not kept. */
    public static void init(Application app, int versionCode, String channel, boolean debug, String appId, int appNameRes, int iconRes) {
        application = app;
        context = app;
        AppContextHolder.context = app;
        AppInfo.versionCode = versionCode;
        // A null channel is stored as "", so after init the channel getters never return null.
        AppInfo.channel = channel == null ? "" : channel;
        AppInfo.debug = debug;
        AppInfo.appId = appId;
        AppInfo.appNameRes = appNameRes;
    }

    public static Context getContext() {
        return context;
    }

    public static Application getApplication() {
        return application;
    }

    private static PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields an empty PackageInfo: versionCode 0, versionName null and
            // lastUpdateTime 0.
            return new PackageInfo();
        }
    }

    public static int getVersionCode() {
        // Init with -1 reads the installed package's versionCode; init with 0 returns 0 as given.
        return versionCode >= 0 ? versionCode : packageInfo().versionCode;
    }

    public static int getVersionCode2() {
        return getVersionCode();
    }

    public static String getVersionName() {
        String name = packageInfo().versionName;
        return name == null ? "" : name;
    }

    public static String getVersionName2() {
        return getVersionName();
    }

    /** Install or last update time of the package, in ms. */
    public static long getUpdateTime() {
        return packageInfo().lastUpdateTime;
    }

    public static String getChannelId() {
        return channel;
    }

    public static String getChannelId2() {
        return channel;
    }

    public static String getDefaultChannel() {
        return channel;
    }

    public static String getBuildTag() {
        return channel;
    }

    public static String getSignature() {
        return appId;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getAppName() {
        // appNameRes must be a string resource id, or getString throws
        // Resources.NotFoundException.
        return context.getString(appNameRes);
    }

    public static String appName() {
        return getAppName();
    }

    public static List<String> getTags() {
        return Collections.emptyList();
    }

    public static boolean isDebugMode() {
        return debug;
    }

    /** Same as isMainProcess (the callers gate main-process work with it, e.g. Bugly's upload process). */
    public static boolean isTestMode() {
        return isMainProcess();
    }

    /** The debug flag under its other name (BaseAppInfo.isDebugBuild reads it). */
    public static boolean isEmulator() {
        return debug;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceId() {
        // Can be null.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static boolean isMainProcess() {
        // A process named like "<package>:push" does not count as the main process.
        return context.getPackageName().equals(ProcessUtils.Companion.getProcessName());
    }

    public static boolean isForeground() {
        // getRunningAppProcesses can return null, which is checked below.
        List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) {
                    // Only IMPORTANCE_FOREGROUND counts, so a visible but unfocused app is
                    // reported as not in the foreground.
                    return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        // Also false when this process is not in the list.
        return false;
    }

    public static void addListener(Listener listener, String name) {
        List<Listener> list = listeners.get(name);
        if (list == null) {
            listeners.put(name, list = new CopyOnWriteArrayList<>());
        }
        // The same listener added twice gets each event twice. Nothing here removes listeners.
        list.add(listener);
    }

    public static void sendEvent(String name, int id, Bundle data) {
        List<Listener> list = listeners.get(name);
        if (list != null) {
            for (Listener listener : list) {
                // Listeners run on the caller's thread in registration order. A throw stops the
                // remaining ones.
                listener.onEvent(id, data);
            }
        }
    }
}

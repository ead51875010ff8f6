/*
 * Entry points that set up the package update receiver singleton. The variant taking an
 * Application and a plugin runs once per process, guarded by the initialized flag under a class
 * lock. The context variants have no such guard and pass a cache task and callbacks straight
 * through. The one-argument form supplies the app's own package name, a DefaultCacheTask, no list
 * callback and a toast callback.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

import app.download2.DownloadInfo;
import app.core.update.DefaultCacheTask;
import app.update.receiver.PackageUpdateReceiver;
import app.plugin.PluginBase;

public class SdkInitializer {

    public static boolean initialized;

    public static void init(Application context, PluginBase plugin) {
        synchronized (SdkInitializer.class) {
            // The flag is checked and set inside the lock, so a concurrent second caller returns
            // early even before the receiver finishes its setup.
            if (initialized) return;
            initialized = true;
        }
        PackageUpdateReceiver.getInstance().init(context, plugin);
    }

    public static void init(Context context) {
        init(context, context.getPackageName(), new DefaultCacheTask(context),
                null, new PackageUpdateReceiver.ToastCallback(context));
    }

    public static void init(Context context, String packageName, @NonNull CacheTask task,
                            ContextCallback<List<DownloadInfo>> callback1,
                            @NonNull ContextCallback<Context> callback2) {
        PackageUpdateReceiver.getInstance().init(context, packageName, task, callback1, callback2);
    }
}

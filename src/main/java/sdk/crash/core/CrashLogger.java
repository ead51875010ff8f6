package sdk.crash.core;

import android.app.Application;
import android.util.Log;

import app.crash.reporter.CrashReport2;

/**
 * The app's crash logger: once started, logs every uncaught exception under the helper's tag and
 * then hands it on to the handler that was installed before (Bugly's, when it runs).
 */
public final class CrashLogger {
    public static Application application;
    public static ReportHelper helper;

    public static void init(Application app, ReportHelper reportHelper) {
        application = app;
        helper = reportHelper;
        CrashReport2.install(app);
    }

    public static void start() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Each call wraps the current handler again, so calling start twice logs each exception
        // twice.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            // An empty tag is used while no helper is set.
            Log.e(helper != null ? helper.getTag() : "", thread.getName(), throwable);
            CrashReport2.collect(thread, throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    /**
     * True for the logger's own process (the app's process name with ":" and the helper's tag),
     * where the app's start-up is skipped.
     */
    public static boolean isFiltered(String processName) {
        // False until init has run. For example, package "a.b" with tag "log" matches only
        // "a.b:log".
        return helper != null && application != null
                && processName.equals(application.getPackageName() + ':' + helper.getTag());
    }
}

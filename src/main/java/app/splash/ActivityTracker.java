/*
 * Measures how long one Activity stays visible, logs that time as an event, and counts how many
 * activities are currently started. The constructor registers the tracker for the Application's
 * lifecycle callbacks, so unregister should be called when tracking ends. markStartTime begins
 * timing, and each later resume of the tracked activity restarts the segment from that moment.
 * report then logs the elapsed time, labelled by launch kind and by whether exactly one activity
 * is started.
 */
package app.splash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import app.analytics.ChannelRegistry;
import app.analytics.EventLogger;
import ads.util.StringDecoder;

import app.device.AppInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks the visible time of an Activity and counts the started activities.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * The activity being tracked
     */
    public final Activity activity;

    /**
     * Count of started activities
     */
    public int startedCount;

    /**
     * Start time of the visible segment
     */
    public long startTime;

    public ActivityTracker(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("BhEY"));
        this.activity = activity;
        // Registering here means every instance gets callbacks for all activities, not just the
        // tracked one, until unregister is called.
        AppInfo.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // No-op
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // No-op
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // No-op
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (Intrinsics.areEqual(this.activity, activity)) {
            // The startTime > 0 check means a resume restarts timing only after markStartTime has
            // run; for example, markStartTime at 1000 ms, a resume at 5000 ms and report at 6000
            // ms log 1000 ms.
            if (startTime > 0) {
                startTime = SystemClock.elapsedRealtime();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // No-op
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Activities that the external channel reports as external are skipped on both start and
        // stop, so the count stays balanced.
        if (ChannelRegistry.getExternalChannel().isExternalActivity(
                activity.getClass().getName())) {
            return;
        }
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (ChannelRegistry.getExternalChannel().isExternalActivity(
                activity.getClass().getName())) {
            return;
        }
        // Decrements, then clamps at zero, so a stop with no counted start leaves 0 rather than
        // -1.
        startedCount = Math.max(--startedCount, 0);
    }

    public void unregister() {
        try {
            AppInfo.getApplication().unregisterActivityLifecycleCallbacks(this);
        } catch (Exception ignored) {
            // Ignore unregistration errors
        }
    }

    public void report(boolean isCold, boolean isWarm) {
        // Nothing is logged until markStartTime has set a positive start time.
        if (startTime <= 0) {
            return;
        }

        long segment = SystemClock.elapsedRealtime() - startTime;

        // Cold takes priority over warm, and when neither flag is set the third label is used.
        String act = isCold ? StringDecoder.decode("ARseAhM=")
                : (isWarm ? StringDecoder.decode("Dx0Y")
                : StringDecoder.decode("BB0AFQ=="));

        // A count of exactly 1 picks one type label, while 0, 2 or more pick the other.
        String actType = startedCount == 1
                ? StringDecoder.decode("Vw==")
                : StringDecoder.decode("Vg==");

        EventLogger.logEvent$default(
                StringDecoder.decode("FAIAEBQaMx4SBg=="),
                null, act, null, null, null,
                segment, null, actType, null, null, 1722, null);
    }

    public void markStartTime() {
        startTime = SystemClock.elapsedRealtime();
    }
}

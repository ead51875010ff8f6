/*
 * Follows activity lifecycle callbacks to detect foreground and background transitions and to
 * report activity launches and stops. onActivityStarted and onActivityStopped share a
 * started-activity counter. Starting from zero resumes AppMonitor; dropping back to zero sends
 * background events, records lastStopTime and pauses it. Start times are kept per activity
 * instance so the stop path can pass them to reportStopped, which sends a duration-filtered event.
 * Launch reports are chosen using the static firstLaunch and coldStartReported flags plus a
 * once-per-day check stored in SharedPrefs.
 */
package app.channel.info.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import ads.util.StringDecoder;

import app.stats.event.builder.EventBuilder;
import app.util4.PermissionChecks;
import app.util4.SharedPrefs;
import app.device.AppInfo;
import app.monitor.AppMonitor;

/**
 * Activity 生命周期追踪器
 * 用于统计应用前后台状态变化、Activity 启动/关闭事件
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    // 不追踪的 Activity 集合
    public static HashSet<String> ignoredActivities = new HashSet<>(10);

    // 已启动的 Activity 数量
    public AtomicInteger startedCount = new AtomicInteger(0);

    // Activity 时间戳映射
    public HashMap<Activity, String> activityTimestamps = new HashMap<>(20);

    // 首次启动标志
    public static boolean firstLaunch = true;
    // 冷启动报告标志
    public static boolean coldStartReported = false;
    // 上次进入后台的时间
    public long lastStopTime;

    /**
     * Registers a fresh tracker; each call adds another instance with its own counter and
     * timestamp map.
     */
    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks( new ActivityTracker());
    }
    /**
     * An activity is tracked unless its canonical class name is in ignoredActivities; a class with
     * no canonical name gives null, which the set does not contain, so it is tracked.
     */
    public static final synchronized boolean shouldTrack(Activity activity) {
        return !ignoredActivities.contains(activity.getClass().getCanonicalName());
    }

    /**
     * Clearing the flag lets the next start that follows a long enough background period report
     * again.
     */
    public static void resetColdStart() {
        coldStartReported = false;
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        //从无 Activity 到有 Activity，说明应用切到前台
        if (startedCount.get() == 0) {
            AppMonitor.getInstance().resume();
        }

        // At most one launch report per start: the first start in the process, else a new calendar
        // day, else, if nothing was reported yet, a return after more than 300000 ms (five
        // minutes) in background or a negative gap caused by a clock change.
        if (shouldTrack(activity)) {
            if (firstLaunch) {
                reportActivity(activity.getClass().getCanonicalName(), StringDecoder.getString("BgIcLg4cBQU="));
                firstLaunch = false;
                coldStartReported = true;
            } else {
                if (isNewDay()) {
                    reportActivity(activity.getClass().getCanonicalName(), StringDecoder.getString("BhEeHhQBMxUGCw=="));
                    coldStartReported = true;
                } else if (!coldStartReported) {
                    long now = System.currentTimeMillis();
                    // For example, lastStopTime 1000 and now 400000 give a gap of 399000, which is
                    // over 300000, so a report is sent; a gap of 120000 sends nothing.
                    if ((now - lastStopTime) > 300000 || (now - lastStopTime) < 0) {
                        reportActivity(activity.getClass().getCanonicalName(), StringDecoder.getString("BRMPGjgGAy4BAAMfEy0IFBQZ"));
                        coldStartReported = true;
                    }
                }
            }
        }

        //应用回到前台时发送事件
        if (startedCount.get() == 0) {
            // The counter is still unincremented here, so zero means this start is the return to
            // foreground.
            AppMonitor.getInstance().sendEvent(0x200000);
        }

        // The count after the increment is passed to AppMonitor together with this process id.
        sendStatus(startedCount.incrementAndGet());
        // The start time is stored as a decimal string keyed by the activity instance and removed
        // when that same instance stops.
        String timestamp = "" + System.currentTimeMillis();
        activityTimestamps.put(activity, timestamp);

        EventBuilder builder = EventReporter.getFactory().createBuilder();
        builder.reset();
        builder.setSubtype(timestamp);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The decrement and the map removal come first so the stop reports get this activity's
        // start time; if no start was recorded the timestamp is null.
        int count = startedCount.decrementAndGet();
        String startTimestamp = activityTimestamps.remove(activity);
        // The branch is chosen by the value AppMonitor returns for the new count, not by the count
        // itself.
        if (sendStatus(count) == 0) {
            //所有 Activity 都关闭了，说明应用切到后台
            Bundle params = new Bundle();
            params.putInt(StringDecoder.getString("Bi0OFjgRDRU4GQkI"), 0x200);
            AppMonitor.getInstance().sendEvent(params);

            long now = System.currentTimeMillis();
            //距上次进入后台不超过1分钟
            if ((now - lastStopTime) >= 0 && (now - lastStopTime) <= 60000) {
                reportSession(activity, startTimestamp);
            } else {
                reportClosed(activity, startTimestamp);
            }
            AppMonitor.getInstance().sendEvent(0x800);
            // lastStopTime is updated after the comparison, so the next background entry and the
            // next start both measure from this one.
            lastStopTime = now;
            AppMonitor.getInstance().pause();
        } else {
            //还有其他 Activity 在前台，只报告关闭事件
            reportSession(activity, startTimestamp);
        }
    }

    //设置监控器状态
    public final int sendStatus(int status) {
        // Sends the process id and the given count to AppMonitor and returns its int result.
        return AppMonitor.getInstance().sendEvent(Process.myPid(), status);
    }

    public final void reportClosed(Activity activity, String startTimestamp) {
        reportStopped(activity, startTimestamp);
        AppMonitor.getInstance().sendEvent(0x100042);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public final void reportActivity(String activityName, String eventType) {
        Bundle params = new Bundle();
        params.putString(StringDecoder.getString("BgIcLg4WMwI="), AppInfo.getAppId());
        params.putString(StringDecoder.getString("CRMBFDgB"), activityName);
        params.putString(StringDecoder.getString("AQADHDgBAwQVEQkuFA=="), eventType);
        EventReporter.getFactory().sendEvent(0x5020a75, params);
    }

    /**
     * 检查是否进入新的一天
     * 通过比较当天零点时间和上次保存的日期来判断
     *
     * @return 是新的一天返回 true，否则返回 false
     */
    public final boolean isNewDay() {
        boolean isNewDay = false;
        Calendar now;
        // If the calendar cannot be built, the method answers false and leaves the stored date
        // unchanged.
        try {
            now = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.getString("ID84WldKVkFX")));
        } catch (Exception e) {
            return false;
        }
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.MILLISECOND, 0);
        long currentDate = now.getTimeInMillis();
        long lastDate = SharedPrefs.getLong(StringDecoder.getString("BC0fLgEtGA=="), 0L);
        // Saving the new midnight means a second call on the same day sees equal values and
        // returns false; the very first call compares against the 0 default and so returns true.
        if (currentDate != lastDate) {
            SharedPrefs.saveLong(StringDecoder.getString("BC0fLgEtGA=="), currentDate);
        }
        if (currentDate != lastDate) {
            isNewDay = true;
        }
        return isNewDay;
    }

    /**
     * Forwards straight to reportStopped; unlike reportClosed it sends no extra AppMonitor event.
     */
    public final void reportSession(Activity activity, String startTimestamp) {
        reportStopped(activity, startTimestamp);
    }

    public final void reportStopped(Activity activity, String startTimestamp) {
        String className = activity.getClass().getCanonicalName();
        Bundle params = new Bundle();
        params.putString(StringDecoder.getString("CRMBFDgB"), className);

        // The builder is given the start time, and its query result supplies the duration; the
        // event is sent only when checkDefault passes and the duration is between 300 and 21600000
        // inclusive.
        EventBuilder builder = EventReporter.getFactory().createBuilder();
        builder.setTimestamp(startTimestamp);
        if (PermissionChecks.checkDefault()) {
            // For example, a duration of 250 returns without sending, while 5000 is sent.
            long duration = builder.query(params).getLong(StringDecoder.getString("AwceEBMbAx84Hg=="));
            // 时长过短，忽略
            if (duration < 300) {
                return;
            }
            // 时长过长，忽略
            if (duration > 21600000) {
                return;
            }
            builder.send(0x5025c75, params);
        }
    }

}

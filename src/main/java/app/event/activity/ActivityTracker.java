package app.event.activity;

import android.app.Activity;

import com.didiglobal.booster.instrument.ShadowTimer;

import java.util.NoSuchElementException;
import java.util.Stack;
import java.util.TimerTask;

import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker {
    public static volatile ActivityTracker instance;
    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;
    public Stack<Activity> activities;
    public boolean active;
    public boolean visible;
    public boolean throttling;

    public static final void setInstance(ActivityTracker activityTracker) {
        instance = activityTracker;
    }

    public static void throttle$default(ActivityTracker activityTracker, long delay, Function0 action, int mask, Object marker) {
        activityTracker.throttle((mask & 1) != 0 ? 3000L : delay, action);
    }

    public static final void setThrottling(ActivityTracker activityTracker, boolean throttling) {
        activityTracker.throttling = throttling;
    }

    public static final ActivityTracker getInstance() {
        return instance;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final Activity getTopActivity() {
        Stack<Activity> stack = this.activities;
        if (stack != null) {
            Intrinsics.checkNotNull(stack);
            if (stack.size() > 0) {
                try {
                    Stack<Activity> current = this.activities;
                    Intrinsics.checkNotNull(current);
                    return current.lastElement();
                } catch (NoSuchElementException ignored) {
                    return null;
                }
            }
        }
        return null;
    }

    public final Activity getActivity(Class<?> cls) {
        Intrinsics.checkNotNullParameter(cls, StringDecoder.decode(""));
        Stack<Activity> stack = this.activities;
        Intrinsics.checkNotNull(stack);
        for (Activity activity : stack) {
            Intrinsics.checkNotNull(activity);
            if (Intrinsics.areEqual(activity.getClass(), cls)) {
                return activity;
            }
        }
        return null;
    }

    public final void clearActivities() {
        try {
            finishAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // A second call before the delay elapses finishes all activities; otherwise the action runs and the window opens.
    public final void throttle(long delay, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, StringDecoder.decode(""));
        if (this.throttling) {
            this.throttling = false;
            clearActivities();
            return;
        }
        action.invoke();
        this.throttling = true;
        new ShadowTimer(StringDecoder.decode("")).schedule(new TimerTask() {
            @Override
            public void run() {
                ActivityTracker.setThrottling(ActivityTracker.this, false);
            }
        }, delay);
    }

    public final void push(Activity activity) {
        if (this.activities == null) {
            this.activities = new Stack<>();
        }
        Stack<Activity> stack = this.activities;
        Intrinsics.checkNotNull(stack);
        stack.add(activity);
    }

    public final void removeActivity(Activity activity) {
        Stack<Activity> stack = this.activities;
        Intrinsics.checkNotNull(stack);
        stack.remove(activity);
    }

    public final void finishAll() {
        Stack<Activity> stack = this.activities;
        Intrinsics.checkNotNull(stack);
        int size = stack.size();
        for (int i = 0; i < size; i++) {
            Stack<Activity> stackForCheck = this.activities;
            Intrinsics.checkNotNull(stackForCheck);
            if (stackForCheck.get(i) != null) {
                Stack<Activity> stackForFinish = this.activities;
                Intrinsics.checkNotNull(stackForFinish);
                Activity activity = stackForFinish.get(i);
                Intrinsics.checkNotNull(activity);
                activity.finish();
            }
        }
        Stack<Activity> stackToClear = this.activities;
        Intrinsics.checkNotNull(stackToClear);
        stackToClear.clear();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ActivityTracker getInstance() {
            ActivityTracker activityTracker = ActivityTracker.getInstance();
            if (activityTracker == null) {
                synchronized (this) {
                    activityTracker = ActivityTracker.getInstance();
                    if (activityTracker == null) {
                        activityTracker = new ActivityTracker();
                        Companion companion = ActivityTracker.companion;
                        ActivityTracker.setInstance(activityTracker);
                    }
                }
            }
            return activityTracker;
        }
    }
}

/*
 * Listens to the lifecycle events of every activity once registered, records the latest instance
 * of one target activity class, and keeps at most one native ad controller per activity. Pause and
 * resume of an activity are passed on to its controller's media. Destroying an activity releases
 * its controller and drops it from the map. Destroying the target instance releases all
 * controllers, empties the map and fires the all-destroyed callback. The target class has to be
 * set before that activity is created, or no instance is recorded.
 */
package app.lookup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;

import ad.splash.BaseFullVideoAdapter;

import app.device.AppInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Activity跟踪器
 * 跟踪目标Activity的生命周期，用于管理特定视图（如原生广告）的回收
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Latest instance of the target class; stays set until that class is destroyed, or until
     * setActivity replaces it.
     */
    public Activity activity = null;
    /**
     * Matched by exact class equality, so a subclass of the target never counts; while null, no
     * activity matches.
     */
    public Class<?> activityClass = null;
    public Function1<? super BaseFullVideoAdapter, Unit> onViewDestroyed = null;
    public Function0<Unit> onAllDestroyed = null;
    /**
     * Keyed by activity instance; a second put for the same activity replaces the earlier
     * controller without touching it.
     */
    public HashMap<Activity, ad.splash.NativeAdController> viewsByActivity = new HashMap<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // 只跟踪指定的目标Activity
        if (Intrinsics.areEqual(activity.getClass(), this.activityClass)) {
            this.activity = activity;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // 清理该Activity关联的视图
        if (this.viewsByActivity.containsKey(activity)) {
            // The callback receives the controller before releaseAd is called on it below.
            Function1<? super BaseFullVideoAdapter, Unit> callback = this.onViewDestroyed;
            if (callback != null) {
                callback.invoke(this.viewsByActivity.get(activity));
            }
            
            ad.splash.NativeAdController nativeAd = this.viewsByActivity.get(activity);
            if (nativeAd != null) {
                nativeAd.releaseAd();
            }
            this.viewsByActivity.remove(activity);
        }

        // 目标Activity销毁时，清理所有视图
        if (Intrinsics.areEqual(activity.getClass(), this.activityClass)) {
            // Runs after the per-activity branch, so a controller owned by the target itself has
            // already been released and removed above, and is not released twice here.
            for (Activity key : this.viewsByActivity.keySet()) {
                ad.splash.NativeAdController view = this.viewsByActivity.get(key);
                if (view != null) {
                    view.releaseAd();
                }
            }
            this.viewsByActivity.clear();

            // Fired only once the map is empty; the ViewManager handler unregisters this tracker
            // from inside this callback.
            Function0<Unit> callback = this.onAllDestroyed;
            if (callback != null) {
                callback.invoke();
            }
            this.activity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Activity暂停时通知其嵌入广告
        if (this.viewsByActivity.containsKey(activity)) {
            ad.splash.NativeAdController view = this.viewsByActivity.get(activity);
            if (view != null) {
                view.pauseMedia();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Activity恢复时通知其嵌入广告
        if (this.viewsByActivity.containsKey(activity)) {
            ad.splash.NativeAdController view = this.viewsByActivity.get(activity);
            if (view != null) {
                view.resumeMedia();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    // === Getters/Setters ===

    public final HashMap<Activity, ad.splash.NativeAdController> getViewsByActivity() {
        return this.viewsByActivity;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final void setActivity(Activity value) {
        this.activity = value;
    }

    public final void setActivityClass(Class<?> value) {
        this.activityClass = value;
    }

    public final void setOnViewDestroyed(Function1<? super BaseFullVideoAdapter, Unit> value) {
        this.onViewDestroyed = value;
    }

    public final void setOnAllDestroyed(Function0<Unit> value) {
        this.onAllDestroyed = value;
    }

    /**
     * 注册Activity生命周期监听
     */
    public final void register() {
        // Registering alone tracks nothing until setActivityClass is called.
        AppInfo.getApplication().registerActivityLifecycleCallbacks(this);
    }

    /**
     * 注销Activity生命周期监听
     */
    public final void unregister() {
        AppInfo.getApplication().unregisterActivityLifecycleCallbacks(this);
    }
}

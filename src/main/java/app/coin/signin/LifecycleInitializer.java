package app.coin.signin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.base.BaseApp;
import app.event.activity.ActivityTracker;
import ads.util.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleInitializer extends BaseApp {
    @Override
    public void onInit() {
        registerCallbacks();
    }

    public final void registerCallbacks() {
        getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Started and not yet stopped activities: the app is visible while there is one.
            public int startedCount;

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
                ActivityTracker.Companion.getInstance().push(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
                ActivityTracker.Companion.getInstance().removeActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(bundle, StringDecoder.decode(""));
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
                ActivityTracker.Companion.getInstance().setVisible(++startedCount > 0);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
                ActivityTracker.Companion.getInstance().setVisible(--startedCount > 0);
            }
        });
    }
}

package app.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.base.BaseApp;
import app.event.activity.ActivityTracker;
import app.storage2.StorageHolder;

@RunWith(RobolectricTestRunner.class)
public class StartUpModulesTest {

    /** App.onCreate's ModuleRegistry.init runs each module's onInit; LifecycleInitializer tracks activities and visibility. */
    @Test
    public void modulesTrackActivities() {
        Application app = RuntimeEnvironment.getApplication();
        // Init runs before any activity is built, so the tracker sees the activity from its
        // creation on.
        new ModuleRegistry().init(app, app.getPackageName());
        assertSame(app, BaseApp.appApplication);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        ActivityTracker tracker = ActivityTracker.Companion.getInstance();
        assertSame(controller.get(), tracker.getTopActivity());
        // Visibility follows start and stop, not creation.
        controller.start();
        assertTrue(tracker.isVisible());
        controller.stop();
        assertFalse(tracker.isVisible());
        controller.destroy();
        // Once destroyed, the activity no longer counts as the top one.
        assertNotSame(controller.get(), tracker.getTopActivity());
    }

    /** A second back press inside the delay finishes every activity; the first only runs the action. */
    @Test
    public void throttleSecondCallFinishesAll() {
        Application app = RuntimeEnvironment.getApplication();
        new ModuleRegistry().init(app, app.getPackageName());
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ActivityTracker tracker = ActivityTracker.Companion.getInstance();
        int[] runs = {0};
        // A 60 s delay outlasts the test, so the second call always falls inside it.
        tracker.throttle(60_000L, () -> { runs[0]++; return kotlin.Unit.INSTANCE; });
        assertFalse(activity.isFinishing());
        tracker.throttle(60_000L, () -> { runs[0]++; return kotlin.Unit.INSTANCE; });
        // The second call finishes the activities without running its action, so the count stays
        // at 1.
        assertEquals(1, runs[0]);
        assertTrue(activity.isFinishing());
    }

    /** MMKV values (kept by the stand-in in SharedPreferences) survive a new start's init. */
    @Test
    public void storedValuesSurviveRestart() {
        Application app = RuntimeEnvironment.getApplication();
        StorageHolder.Companion.init(app);
        StorageHolder.instance.putInt("steps", 1234);
        // The second init stands for a new start. The value is written through instance and read
        // back through accessor.
        StorageHolder.Companion.init(app);
        assertEquals(1234, StorageHolder.accessor.getInt("steps", 0));
    }
}

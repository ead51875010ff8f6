package app.chart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.app.core.agreement.ViewIds;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Test helper: the program's start as a user meets it: the launcher SplashActivity, the privacy
 * consent accepted, the splash run out (no splash ad loads here), then the HomeActivity it starts.
 */
public final class HomeLaunch extends ExternalResource {
    public ActivityController<HomeActivity> controller;

    public HomeActivity start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.BTN_AGREE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        controller = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        return controller.get();
    }
}

package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ads.display.WidgetIds;
import app.res.ids.ViewIds;
import app.ui.animation.ViewAnimations;
import app.ui.dialog.CountdownDialog;
import app.ui.dialog2.AutoDismissDialog;
import app.ui.dialog2.MessageDialog;
import kotlin.Unit;

/** The shared dialogs and the pulse animation the ad dialogs rest on. */
@RunWith(RobolectricTestRunner.class)
public class SharedDialogsTest {
    private Activity activity;
    /**
     * JUnit builds a new instance for each test, so calls starts at 0 in every test.
     */
    private int calls;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void autoDismissDialogShowsItsMessageAndClosesItselfAfterFiveSeconds() {
        AutoDismissDialog dialog = new AutoDismissDialog(activity, "loading", () -> {
            calls++;
            return Unit.INSTANCE;
        });
        dialog.show();
        assertEquals("loading", ((TextView) dialog.findViewById(ViewIds.message)).getText().toString());
        // 4 900 ms is just before the 5 s mark and 5 100 ms just after. The callback runs exactly
        // once, on closing.
        idleFor(4_900);
        assertTrue(dialog.isShowing());
        idleFor(200);
        assertFalse(dialog.isShowing());
        assertEquals(1, calls);
    }

    @Test
    public void dialogsShowOnlyOverALiveActivity() {
        // Once the activity is finishing, show leaves the dialog hidden.
        activity.finish();
        MessageDialog dialog = new MessageDialog(activity, "message", null);
        dialog.show();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void countdownEndRunsTheFinishOnceAndCancelSuppressesIt() {
        CountdownDialog finished = new CountdownDialog(activity, true, 3_000L, () -> {
            calls++;
            return Unit.INSTANCE;
        });
        finished.show();
        // 3 100 ms passes the 3 000 ms end. The finish action runs once and the dialog closes.
        idleFor(3_100);
        assertEquals(1, calls);
        assertFalse(finished.isShowing());

        CountdownDialog cancelled = new CountdownDialog(activity, false, 3_000L, () -> {
            calls++;
            return Unit.INSTANCE;
        });
        cancelled.show();
        // The cancel click comes before the end, so calls stays at the 1 left by the first dialog.
        cancelled.findViewById(WidgetIds.widget8).performClick();
        idleFor(3_100);
        assertEquals(1, calls);
        assertFalse(cancelled.isShowing());
    }

    @Test
    public void pulseRepeatsUntilStopped() {
        View button = new View(activity);
        // Mask 3 takes the defaults for both arguments after the view.
        ViewAnimations.pulse$default(button, 0L, null, 3, null);
        int[] starts = {0};
        ((Animator) ViewAnimations.getAnimators().get(button)).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                starts[0]++;
            }
        });
        idleFor(3_000);
        assertTrue(starts[0] >= 2);

        ViewAnimations.stop(button);
        // One idle after stop lets any start already queued land before the count is taken. Later
        // idling must add nothing.
        idleFor(3_000);
        int afterStop = starts[0];
        idleFor(5_000);
        assertEquals(afterStop, starts[0]);
    }
}

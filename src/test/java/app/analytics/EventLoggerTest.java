package app.analytics;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.core.agreement.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.chart.SplashActivity;
import app.stats.event.builder.EventFactory;

@RunWith(RobolectricTestRunner.class)
public class EventLoggerTest {

    /** The launcher's consent button logs its event (EventLogger.logEvent); it reaches the statistics SDK's sink. */
    @Test
    public void eventLoggedOnTheSplashReachesTheStatisticsSink() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLog.clear();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.BTN_AGREE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        boolean found = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(EventFactory.TAG)) {
            found |= item.msg.contains(" 67240565 ");
        }
        assertTrue(found);
    }
}

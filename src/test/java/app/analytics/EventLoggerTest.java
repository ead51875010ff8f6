package app.analytics;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.stats.event.builder.EventFactory;

@RunWith(RobolectricTestRunner.class)
public class EventLoggerTest {

    @Test
    public void loggedEventReachesTheStatisticsSink() {
        EventLogger.logEvent("sign_click", null);

        boolean found = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(EventFactory.TAG)) {
            found |= item.msg.contains(" 67240565 ") && item.msg.contains("sign_click");
        }
        assertTrue(found);
    }
}

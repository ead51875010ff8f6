package app.gpuinfo;

import android.text.TextUtils;

import app.analytics.EventLogger;

/** Reports a device check's result as an analytics event: the event name, then its values. */
final class EventReporter {
    static void report(String event, String... values) {
        // Values are joined with '/', so 1 and 0 are sent as "1/0".
        EventLogger.logEvent(event, TextUtils.join("/", values));
    }
}

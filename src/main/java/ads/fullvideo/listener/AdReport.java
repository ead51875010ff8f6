/*
 * Tracks one ad request from its start to its outcome and reports each stage to an optional
 * listener and to an analytics logger. reportLoadStart records the slot, type and start time, and
 * derives a request id from a hash. The reporting methods then work out the milliseconds elapsed
 * since that start and call one listener callback. Most of them also log an event carrying the
 * request id, the slot, the looked-up type, the elapsed time and a success or failure marker. All
 * methods share these fields, so reportLoadStart has to run before the others for each request.
 */
package ads.fullvideo.listener;

import app.util.support.DigestUtil;
import app.util.support.LookupTable;
import ads.util.StringDecoder;
import app.util3.RandomUtils;
import app.analytics.AnalyticsEvents;
import ads.config.EventCallbacks;
import com.bytedance.msdk.api.AdError;
import org.bun.mittmdid.help.MiitHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AdReport {
    /**
     * Set only by reportLoadStart; it stays null before that call, and it becomes null when
     * hashing the seed throws.
     */
    public String requestId;
    /**
     * Wall-clock milliseconds from reportLoadStart, from which every elapsed value is measured;
     * while it is still zero, elapsed equals the current epoch time.
     */
    public long startTime;
    public String slotId;
    public String adType;
    /**
     * Optional; every method checks it for null before calling it, so reporting works the same
     * with no listener set.
     */
    public EventCallbacks listener;

    /**
     * Returns null instead of throwing for bad input: "1.5" gives 1.5, while "abc" gives null, and
     * so does a null string, because the NullPointerException from parseDouble is caught too.
     */
    public final Double toDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            // not a number: fall through to null
        }
        return null;
    }

    public final EventCallbacks getListener() {
        return listener;
    }

    /**
     * Rejects a null error with an exception before anything else runs, then notifies onPause and
     * logs the error's numeric code as text.
     */
    public final void reportLoadFail(AdError error) {
        Intrinsics.checkNotNullParameter(error, StringDecoder.decode("AgAeHhU="));
        EventCallbacks callbacks = listener;
        if (callbacks != null) {
            callbacks.onPause();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // The int before the final null is the default mask passed to logEvent$default, as in the
        // $default helpers at the end of this class.
        AnalyticsEvents.logEvent$default(requestId, slotId, LookupTable.lookup$default(adType, false, 2, null), Long.valueOf(elapsed), String.valueOf(error.code), null, MiitHelper.getOAID(), StringDecoder.decode("Vw=="), null, null, 800, null);
    }

    /**
     * Starts a new request: it overwrites the slot, the type, the start time and the request id
     * left over from any earlier request.
     */
    public final void reportLoadStart(String type, String slot) {
        slotId = slot;
        adType = type;
        startTime = System.currentTimeMillis();
        // The random ten-character prefix keeps two starts within the same millisecond from
        // sharing a seed, for example "abcdefghij" followed by startTime.
        String seed = RandomUtils.randomString(10) + startTime;
        String digest = null;
        try {
            digest = DigestUtil.digest(seed);
        } catch (Exception e) {
            // leave the request id unset when hashing fails
        }
        // Assigned even when hashing failed, so a stale id from the previous request is replaced
        // with null rather than kept.
        requestId = digest;
    }

    public final void setListener(EventCallbacks callbacks) {
        listener = callbacks;
    }

    /**
     * Notifies onEvent with the raw ecpm and report id, then logs the close with the elapsed time
     * and outcome.
     */
    public final void reportClose(boolean success, String source, String network, Integer code, String ecpm, String reportId, Integer bidType) {
        long elapsed = System.currentTimeMillis() - startTime;
        EventCallbacks callbacks = listener;
        if (callbacks != null) {
            callbacks.onEvent(ecpm, reportId);
        }
        AnalyticsEvents.logEvent$default(requestId, slotId, LookupTable.lookup$default(adType, false, 2, null), Long.valueOf(elapsed), reportId, network, String.valueOf(code), StringDecoder.decode(success ? "Vg==" : "Vw=="), null, MiitHelper.getOAID(), ecpm == null ? null : toDouble(ecpm), (bidType != null && bidType == 1) || (bidType != null && bidType == 2) ? 1 : 0, 256, null);
    }

    /**
     * Logs through logEventAlt and calls no listener callback, unlike the other show and click
     * reports.
     */
    public final void reportShow(boolean success, String source, String network, Integer code, String firstExtra, String secondExtra, String thirdExtra, String ecpm, String reportId, Integer bidType) {
        long elapsed = System.currentTimeMillis() - startTime;
        AnalyticsEvents.logEventAlt$default(requestId, slotId, LookupTable.lookup$default(adType, false, 2, null), Long.valueOf(elapsed), reportId, network, String.valueOf(code), StringDecoder.decode(success ? "Vg==" : "Vw=="), null, MiitHelper.getOAID(), ecpm == null ? null : toDouble(ecpm), (bidType != null && bidType == 1) || (bidType != null && bidType == 2) ? 1 : 0, 256, null);
    }

    /**
     * Only notifies onResume; no analytics event is logged for a failed show.
     */
    public final void reportShowFail(AdError error) {
        Intrinsics.checkNotNullParameter(error, StringDecoder.decode("AgAeHhU="));
        EventCallbacks callbacks = listener;
        if (callbacks != null) {
            callbacks.onResume();
        }
    }

    /**
     * Notifies onStop, then logs the skip with the same field layout as reportClose.
     */
    public final void reportSkip(boolean success, String source, String network, Integer code, String ecpm, String reportId, Integer bidType) {
        long elapsed = System.currentTimeMillis() - startTime;
        EventCallbacks callbacks = listener;
        if (callbacks != null) {
            callbacks.onStop();
        }
        AnalyticsEvents.logEvent$default(requestId, slotId, LookupTable.lookup$default(adType, false, 2, null), Long.valueOf(elapsed), reportId, network, String.valueOf(code), StringDecoder.decode(success ? "Vg==" : "Vw=="), null, MiitHelper.getOAID(), ecpm == null ? null : toDouble(ecpm), (bidType != null && bidType == 1) || (bidType != null && bidType == 2) ? 1 : 0, 256, null);
    }

    /**
     * Calls onRestart, and unlike reportShow, it passes the three extra strings into the logged
     * event.
     */
    public final void reportShowed(boolean success, String source, String network, Integer code, String firstExtra, String secondExtra, String thirdExtra, String ecpm, String reportId, Integer bidType) {
        long elapsed = System.currentTimeMillis() - startTime;
        EventCallbacks callbacks = listener;
        if (callbacks != null) {
            callbacks.onRestart();
        }
        AnalyticsEvents.logEvent$default(requestId, slotId, LookupTable.lookup$default(adType, false, 2, null), Long.valueOf(elapsed), reportId, network, String.valueOf(code), StringDecoder.decode(success ? "Vg==" : "Vw=="), null, MiitHelper.getOAID(), firstExtra, secondExtra, thirdExtra, ecpm == null ? null : toDouble(ecpm), (bidType != null && bidType == 1) || (bidType != null && bidType == 2) ? 1 : 0, 256, null);
    }

    /**
     * Notifies onStart before logging, so the listener hears of the load even if logging throws;
     * the event carries a fixed decoded code in place of an error code.
     */
    public final void reportLoad() {
        EventCallbacks callbacks = listener;
        if (callbacks != null) {
            callbacks.onStart();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        AnalyticsEvents.logEvent$default(requestId, slotId, LookupTable.lookup$default(adType, false, 2, null), Long.valueOf(elapsed), StringDecoder.decode("VUJc"), null, MiitHelper.getOAID(), StringDecoder.decode("Vw=="), null, null, 800, null);
    }

    /**
     * Only notifies onDestroy; no event is logged.
     */
    public final void reportComplete() {
        EventCallbacks callbacks = listener;
        if (callbacks != null) {
            callbacks.onDestroy();
        }
    }

    /**
     * Calls onCreate, then logs through logEventAlt with the three extras included.
     */
    public final void reportClick(boolean success, String source, String network, Integer code, String firstExtra, String secondExtra, String thirdExtra, String ecpm, String reportId, Integer bidType) {
        long elapsed = System.currentTimeMillis() - startTime;
        EventCallbacks callbacks = listener;
        if (callbacks != null) {
            callbacks.onCreate();
        }
        AnalyticsEvents.logEventAlt$default(requestId, slotId, LookupTable.lookup$default(adType, false, 2, null), Long.valueOf(elapsed), reportId, network, String.valueOf(code), StringDecoder.decode(success ? "Vg==" : "Vw=="), null, MiitHelper.getOAID(), firstExtra, secondExtra, thirdExtra, ecpm == null ? null : toDouble(ecpm), (bidType != null && bidType == 1) || (bidType != null && bidType == 2) ? 1 : 0, 256, null);
    }

    /**
     * Only notifies onLowMemory; no event is logged.
     */
    public final void notifyReward() {
        EventCallbacks callbacks = listener;
        if (callbacks != null) {
            callbacks.onLowMemory();
        }
    }

    // A video that fails while it plays: the listener hears of a failed show.
    public final void reportError() {
        // Uses the same onResume callback as reportShowFail, and also logs nothing.
        EventCallbacks callbacks = listener;
        if (callbacks != null) {
            callbacks.onResume();
        }
    }

    /**
     * Only notifies onTrimMemory; no event is logged.
     */
    public final void notifyReady() {
        EventCallbacks callbacks = listener;
        if (callbacks != null) {
            callbacks.onTrimMemory();
        }
    }

    // Each bit set in mask replaces the matching argument with null.
    public static void reportShow$default(AdReport report, boolean success, String source, String network, Integer code, String firstExtra, String secondExtra, String thirdExtra, String ecpm, String reportId, Integer bidType, int mask, Object marker) {
        // For example, mask 0x180 sets bits 0x80 and 0x100, so ecpm and reportId become null while
        // the other arguments pass through unchanged.
        report.reportShow(success, (mask & 2) != 0 ? null : source, (mask & 4) != 0 ? null : network, (mask & 8) != 0 ? null : code,
                (mask & 0x10) != 0 ? null : firstExtra, (mask & 0x20) != 0 ? null : secondExtra, (mask & 0x40) != 0 ? null : thirdExtra,
                (mask & 0x80) != 0 ? null : ecpm, (mask & 0x100) != 0 ? null : reportId, (mask & 0x200) == 0 ? bidType : null);
    }

    // Each bit set in mask replaces the matching argument with null.
    public static void reportShowed$default(AdReport report, boolean success, String source, String network, Integer code, String firstExtra, String secondExtra, String thirdExtra, String ecpm, String reportId, Integer bidType, int mask, Object marker) {
        report.reportShowed(success, (mask & 2) != 0 ? null : source, (mask & 4) != 0 ? null : network, (mask & 8) != 0 ? null : code,
                (mask & 0x10) != 0 ? null : firstExtra, (mask & 0x20) != 0 ? null : secondExtra, (mask & 0x40) != 0 ? null : thirdExtra,
                (mask & 0x80) != 0 ? null : ecpm, (mask & 0x100) != 0 ? null : reportId, (mask & 0x200) == 0 ? bidType : null);
    }

    // Each bit set in mask replaces the matching argument with null.
    public static void reportClick$default(AdReport report, boolean success, String source, String network, Integer code, String firstExtra, String secondExtra, String thirdExtra, String ecpm, String reportId, Integer bidType, int mask, Object marker) {
        report.reportClick(success, (mask & 2) != 0 ? null : source, (mask & 4) != 0 ? null : network, (mask & 8) != 0 ? null : code,
                (mask & 0x10) != 0 ? null : firstExtra, (mask & 0x20) != 0 ? null : secondExtra, (mask & 0x40) != 0 ? null : thirdExtra,
                (mask & 0x80) != 0 ? null : ecpm, (mask & 0x100) != 0 ? null : reportId, (mask & 0x200) == 0 ? bidType : null);
    }
}

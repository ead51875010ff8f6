package app.gpuinfo;

import android.util.Log;

/** Logs a malformed usage record's description for the SDK core. */
final class ReportLog {
    static void logEntry(ServiceCore core, String entry) {
        // core is not used. Every entry goes to the warning log under the tag DeviceChecks.
        Log.w("DeviceChecks", entry);
    }
}

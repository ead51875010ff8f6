package sdk.crash.core;

/**
 * What CrashLogger asks of the app: the tag its crash records are logged under.
 */
public interface ReportHelper {
    /**
     * Also the process-name suffix that CrashLogger.isFiltered matches.
     */
    String getTag();
}

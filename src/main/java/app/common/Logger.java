/*
 * Routes warning, debug and error-trace logging to a pluggable LogPrinter kept in one static
 * field. Each call passes its arguments through unchanged.
 */
package app.common;

public class Logger {
    /**
     * Stays null until something assigns it, and while it is null every logging call is silently
     * dropped.
     */
    public static LogPrinter printer;

    public static void warn(String tag, String msg, Object... args) {
        if (printer != null) {
            printer.w(tag, msg, args);
        }
    }

    public static void debug(String tag, String msg, Object... args) {
        if (printer != null) {
            printer.d(tag, msg, args);
        }
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        if (printer != null) {
            printer.printErrStackTrace(tag, tr, format, args);
        }
    }

    public interface LogPrinter {
        void w(String tag, String msg, Object... args);

        void d(String tag, String msg, Object... args);

        void printErrStackTrace(String tag, Throwable tr, String format, Object... args);
    }
}

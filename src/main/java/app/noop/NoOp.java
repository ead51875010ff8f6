/*
 * Provides a single static entry point, run, that does nothing.
 */
package app.noop;

public final class NoOp {

    public static void run() {
        // no-op
    }
}

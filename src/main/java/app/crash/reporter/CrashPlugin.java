package app.crash.reporter;

/** Adds what it knows to the report of an uncaught exception (CrashReport2.collect). */
public abstract class CrashPlugin {
    /**
     * A throw here is swallowed by collect, and the other plugins still run.
     */
    public abstract void onCrash(CrashReport2 report, Thread t, Throwable ex);
}

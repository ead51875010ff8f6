package app.cache.sync;

/**
 * What makes TaskHandler and MonitorHandler look at their tasks: the start, a monitor tick, or a
 * config fetch. forceRun makes every task due first, skipCheck runs the tasks that are not due
 * too, expired tells the reports that the run comes from the tasks' schedule.
 */
public enum Event {
    /**
     * No event sets forceRun or skipCheck. Only CONFIG runs are not reported as coming from the
     * schedule.
     */
    STARTUP(false, false, true),
    TICK(false, false, true),
    CONFIG(false, false, false);

    public final boolean forceRun;
    public final boolean skipCheck;
    public final boolean expired;

    Event(boolean forceRun, boolean skipCheck, boolean expired) {
        this.forceRun = forceRun;
        this.skipCheck = skipCheck;
        this.expired = expired;
    }
}

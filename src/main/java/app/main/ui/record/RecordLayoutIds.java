package app.main.ui.record;

/**
 * Layout resource ids.
 */
public final class RecordLayoutIds {
    public static final int COUNT_LOG = 2131494972;
}

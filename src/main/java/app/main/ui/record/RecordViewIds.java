package app.main.ui.record;

/**
 * View resource ids.
 */
public final class RecordViewIds {
    public static final int CONTAINER = 2131299582;
    public static final int COUNT_TEXT = 2131299342;
    public static final int EMPTY_TEXT = 2131299583;
    public static final int LIST = 2131299584;
    public static final int PROGRESS = 2131299347;
}

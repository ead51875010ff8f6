package app.main.ui.record;

/**
 * Dimension resource ids.
 */
public final class ValuePickerDimens {
    public static final int SIZE = 2131166208;
}

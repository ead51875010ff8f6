package app.analytics;

import android.content.Context;

import app.core.common.util.base.system.AppContextHolder;
import ads.util.StringDecoder;

import kotlin.text.StringsKt;

public final class DisplayUtils {
    /** Converts a value in dp to whole pixels. */
    public static final int dpToPx(float input) {
    return (int) (android.util.TypedValue.applyDimension(
            android.util.TypedValue.COMPLEX_UNIT_DIP,
            input,
            CONTEXT.getResources().getDisplayMetrics()
    ));
}

    /** Converts a value in dp to whole pixels. */
    public static final int dpToPx(int input) {
    return (int) (android.util.TypedValue.applyDimension(
            android.util.TypedValue.COMPLEX_UNIT_DIP,
            input,
            CONTEXT.getResources().getDisplayMetrics()
    ));
}

    /** Parses the string as an int, returning 0 when it cannot be parsed. */
    public static final int parseIntOrZero(final String s) {
    try {
        return Integer.parseInt(s);
    } catch (Exception unused) {
        return 0;
    }
}

    /** Returns true when the string is non-null and does not contain the decoded marker. */
    public static final boolean isNotContaining(final String s) {
    if (s == null) return false;
    return !StringsKt.contains(
            s, StringDecoder.decode("XQ=="), false
    );
}

    public static final Context CONTEXT = AppContextHolder.instance.getContext();
}

package app.ui.timeline;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date as text: the count log keeps each day's records under it.
 */
public final class DateText {
    public static final DateText INSTANCE = new DateText();

    public final String getDatePattern() {
        // Uses the default time zone, so the day changes at local midnight.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}

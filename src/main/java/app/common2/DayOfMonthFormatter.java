/*
 * Formats a CalendarDay as its day of month without a leading zero, so 5 rather than 05, using one
 * default-locale SimpleDateFormat.
 */
package app.common2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DayOfMonthFormatter implements PlaceholderSource {

    public final DateFormat dateFormat;

    public DayOfMonthFormatter() {
        dateFormat = new SimpleDateFormat("d", Locale.getDefault());
    }

    @Override
    public CharSequence format(CalendarDay day) {
        return dateFormat.format(day.getDate());
    }

}

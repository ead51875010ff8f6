/*
 * Formats a calendar day as its full month name and four-digit year in the default locale.
 */
package app.common2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class MonthLabelFormatter implements PointFormatter {

    public final DateFormat dateFormat;

    public MonthLabelFormatter() {
        // LLLL is the standalone month form, which some locales spell differently from the form
        // used inside dates.
        dateFormat = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
    }

    @Override
    public CharSequence format(CalendarDay day) {
        return dateFormat.format(day.getDate());
    }
}

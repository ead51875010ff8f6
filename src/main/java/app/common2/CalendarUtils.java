package app.common2;

import android.content.Context;
import android.util.TypedValue;

import java.text.DecimalFormat;
import java.util.Calendar;

/**
 * Calendar, amount and size helpers of the calendar and chart views.
 */
public class CalendarUtils {
    public static Calendar getInstance() {
        return Calendar.getInstance();
    }

    /** Today at midnight. */
    public static Calendar today() {
        Calendar calendar = getInstance();
        // The round trip through CalendarDay clears the time fields, leaving midnight in the
        // default time zone.
        CalendarDay.from(calendar).copyTo(calendar);
        return calendar;
    }

    /** An amount with at most two decimals, e.g. 12.5 or 3. */
    public static String formatAmount(float amount) {
        // Has no grouping: 12345.678f gives 12345.68. The decimal mark follows the default locale.
        return new DecimalFormat("0.##").format(amount);
    }

    public static float dpToPx(Context context, float dp) {
        // Scales by the display density: 16 dp at density 3 gives 48 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float spToPx(Context context, float sp) {
        // Like dpToPx, but also scaled by the user's font size setting.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}

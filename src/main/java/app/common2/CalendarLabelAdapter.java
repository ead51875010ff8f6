/*
 * Turns a Calendar.DAY_OF_WEEK value into the short weekday name for the default locale, by
 * setting that day on one stored Calendar.
 */
package app.common2;

import java.util.Calendar;
import java.util.Locale;

/**
 * 用日历获取星期的简称，索引为 Calendar.DAY_OF_WEEK 的取值
 */
public class CalendarLabelAdapter implements LabelFormatter2 {

    public final Calendar calendar;

    public CalendarLabelAdapter(Calendar calendar) {
        calendar.get(Calendar.DAY_OF_WEEK);
        this.calendar = calendar;
    }

    @Override
    public CharSequence formatIndex(int index) {
        // This mutates the Calendar held by reference, so the caller's own instance changes on
        // each call.
        calendar.set(Calendar.DAY_OF_WEEK, index);
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
    }

}

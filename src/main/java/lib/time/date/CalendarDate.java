package lib.time.date;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A point in time for the calendar week strip: day arithmetic on ISO weeks (Monday = 1 to
 * Sunday = 7), the day of month, and whether the day lies in the current month.
 */
public class CalendarDate implements Serializable {
    public final long millis;

    public CalendarDate() {
        this(System.currentTimeMillis());
    }

    public CalendarDate(long millis) {
        this.millis = millis;
    }

    public Calendar toCalendar() {
        // Uses the default time zone at each call, so all day fields follow the device's current
        // zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public CalendarDate plusDays(int days) {
        Calendar calendar = toCalendar();
        // Adds calendar days, so across a daylight-saving change the time of day is kept even
        // though the millis gap is not a multiple of 24 hours.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new CalendarDate(calendar.getTimeInMillis());
    }

    /** The same ISO week's day dayOfWeek (1 = Monday ... 7 = Sunday), at the same time of day. */
    public CalendarDate withDayOfWeek(int dayOfWeek) {
        // Calendar counts Sunday = 1 ... Saturday = 7. (d + 5) % 7 + 1 maps Sunday 1 to 7, Monday
        // 2 to 1 and Saturday 7 to 6.
        int current = (toCalendar().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        // From Wednesday (3) to Monday (1) this adds -2 days.
        return plusDays(dayOfWeek - current);
    }

    public CalendarDate withMillisOfDay(int millisOfDay) {
        Calendar calendar = toCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new CalendarDate(calendar.getTimeInMillis() + millisOfDay);
    }

    public int getDayOfMonth() {
        return toCalendar().get(Calendar.DAY_OF_MONTH);
    }

    /** Whether the day is in the current month. */
    public boolean isInMonth() {
        Calendar now = Calendar.getInstance();
        Calendar day = toCalendar();
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.MONTH) == now.get(Calendar.MONTH);
    }

    /** The day alone (its midnight), so two dates compare by day. */
    public CalendarDate toLocalDate() {
        return withMillisOfDay(0);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only for the same instant, not the same day.
        return other instanceof CalendarDate && ((CalendarDate) other).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }
}

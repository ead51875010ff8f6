package app.common2;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;

/**
 * One day of the calendar; month is 0-based as in java.util.Calendar.
 */
public final class CalendarDay {
    public final int year;
    public final int month;
    public final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Today's date in the default time zone.
     */
    public static CalendarDay today() {
        return from(CalendarUtils.today());
    }

    public static CalendarDay from(Calendar calendar) {
        return new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static CalendarDay from(Date date) {
        Calendar calendar = CalendarUtils.getInstance();
        calendar.setTime(date);
        return from(calendar);
    }

    public void copyTo(@NonNull Calendar calendar) {
        // clear drops the time of day and every other field, so the result is midnight of that
        // day.
        calendar.clear();
        // The Calendar is lenient by default, so an out-of-range month or day rolls over into the
        // next month or year.
        calendar.set(year, month, day);
    }

    public Calendar getCalendar() {
        Calendar calendar = CalendarUtils.getInstance();
        copyTo(calendar);
        return calendar;
    }

    public Date getDate() {
        return getCalendar().getTime();
    }

    public boolean isBefore(@NonNull CalendarDay other) {
        // Compares year, then month, then day; equal days are neither before nor after each other.
        return year != other.year ? year < other.year : month != other.month ? month < other.month : day < other.day;
    }

    public boolean isAfter(@NonNull CalendarDay other) {
        return other.isBefore(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && ((CalendarDay) o).year == year && ((CalendarDay) o).month == month && ((CalendarDay) o).day == day;
    }

    @Override
    public int hashCode() {
        // Distinct for months 0 to 11 and days 1 to 31: year 2024, month 2, day 5 gives 20240205.
        return (year * 10000) + (month * 100) + day;
    }
}

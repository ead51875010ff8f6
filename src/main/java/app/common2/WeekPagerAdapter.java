/*
 * Supplies week pages to a MaterialCalendarView pager, with each position mapped to a week that
 * begins on the view's first day of week. WeekRange turns the min and max days into a starting
 * week day plus a week count. It converts between positions and week-start days in whole steps of
 * seven days. getPositionForItem maps a page back to its position through the first day it shows.
 */
package app.common2;

import androidx.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class WeekPagerAdapter extends CalendarAdapterBase {

    public WeekPagerAdapter(MaterialCalendarView use) {
        super(use);
    }

    @Override
    public int getPositionForItem(CalendarItem item) {
        // The cast assumes the item is a WeekView, which isItemView checks.
        CalendarDay ref = ((WeekView) item).getFirstViewDay();
        return dateRange.indexOf(ref);
    }

    @Override
    public CalendarItem createItem(int position) {
        return new WeekView(calendarView, dateRange.getItem(position), calendarView.getFirstDayOfWeek());
    }

    @Override
    public DateRange createDateRange(CalendarDay min, CalendarDay max) {
        return new WeekRange(min, max, calendarView.getFirstDayOfWeek());
    }

    @Override
    public boolean isItemView(Object input) {
        return input instanceof WeekView;
    }


    public static class WeekRange implements DateRange {

        public final CalendarDay startDay;
        public final int count;

        public WeekRange(@NonNull CalendarDay min, @NonNull CalendarDay max, int firstDayOfWeek) {
            this.startDay = startOfWeek(min, firstDayOfWeek);
            // The count includes the week containing max; from a Sunday start to the Saturday 13
            // days later, 13 / 7 = 1 plus 1 gives 2 weeks.
            this.count = weeksBetween(this.startDay, max) + 1;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public CalendarDay getItem(int position) {
            // Adds position times seven days in milliseconds, so position 3 is 21 days after
            // startDay.
            long mills = startDay.getDate().getTime() + TimeUnit.MILLISECONDS.convert(position * 7, TimeUnit.DAYS);
            return CalendarDay.from(new Date(mills));
        }

        @Override
        public int indexOf(CalendarDay day) {
            // Any day inside a week maps to that week's index, because weeksBetween truncates.
            return weeksBetween(startDay, day);
        }

        public final int weeksBetween(@NonNull CalendarDay a, @NonNull CalendarDay b) {
            long mills = b.getDate().getTime() - a.getDate().getTime();
            int bIndex = b.getCalendar().get(Calendar.DST_OFFSET);
            int aIndex = a.getCalendar().get(Calendar.DST_OFFSET);
            // The DST offsets of both days are added so that an hour lost or gained in between
            // does not drop a day. Division truncates toward zero, so 13 days gives 1 and a day up
            // to six days before a gives 0.
            return (int) (TimeUnit.DAYS.convert((mills + bIndex - aIndex), TimeUnit.MILLISECONDS) / 7L);

        }

        public final CalendarDay startOfWeek(@NonNull CalendarDay day, int firstDayOfWeek) {
            Calendar cal = Calendar.getInstance();
            day.copyTo(cal);
            // Steps back one day at a time, at most six times; firstDayOfWeek must be a Calendar
            // weekday value from 1 to 7, or the loop never ends.
            while (cal.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
                cal.add(Calendar.DAY_OF_WEEK, -1);
            }
            return CalendarDay.from(cal);
        }
    }
}

/*
 * A calendar page for one week: populateViews adds seven day views, getRows reports two rows, and
 * includes accepts every day.
 */
package app.common2;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.Collection;

@SuppressLint("ViewConstructor")
public class WeekView extends CalendarItem {
    public WeekView(@NonNull MaterialCalendarView view, CalendarDay weekDay, int firstDayOfWeek) {
        super(view, weekDay, firstDayOfWeek);
    }

    @Override
    public int getRows() {
        return 2;
    }

    @Override
    public boolean includes(CalendarDay day) {
        return true;
    }

    @Override
    public void populateViews(Collection<CalendarDayView> container, Calendar calendar) {
        // Calls addDayView exactly seven times with the calendar it is given.
        for (int i = 0; i < 7; i++) {
            addDayView(container, calendar);
        }
    }
}

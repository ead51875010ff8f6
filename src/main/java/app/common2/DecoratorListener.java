/*
 * Callback that receives a calendar widget together with a list of calendar days to decorate it
 * with.
 */
package app.common2;

import androidx.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.List;

public interface DecoratorListener {
    void decorate(@NonNull MaterialCalendarView widget, @NonNull List<CalendarDay> calendarDays);
}

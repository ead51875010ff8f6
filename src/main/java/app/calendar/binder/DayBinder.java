/*
 * Contract for styling one day cell's indicator and text from its date and selection state.
 */
package app.calendar.binder;

import android.view.View;
import android.widget.TextView;

import lib.time.date.CalendarDate;

public interface DayBinder {
    void bind(View indicator, TextView dayText, CalendarDate day, CalendarDate selectedDate, boolean firstDate);
}

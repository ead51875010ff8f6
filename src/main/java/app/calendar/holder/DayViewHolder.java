/*
 * Bundles the two views and the dates of one rendered day cell, so the day adapter can post it as
 * a single event. Only firstDate can be reassigned after construction.
 */
package app.calendar.holder;

import android.view.View;
import android.widget.TextView;

import lib.time.date.CalendarDate;

public class DayViewHolder {
    public final CalendarDate date;
    public CalendarDate firstDate;
    public final TextView indicator;
    public final TextView dayText;

    public DayViewHolder(TextView indicator, TextView dayText, CalendarDate date, CalendarDate firstDate, CalendarDate selectedDate) {
        this.indicator = indicator;
        this.dayText = dayText;
        this.date = date;
        this.firstDate = firstDate;
    }

    public CalendarDate getDate() {
        return date;
    }

    public TextView getDayText() {
        return dayText;
    }

    public CalendarDate getFirstDate() {
        return firstDate;
    }

    /**
     * Returns the indicator as a plain View, which matches the View parameter of DayBinder.bind.
     */
    public View getIndicator() {
        return indicator;
    }
}

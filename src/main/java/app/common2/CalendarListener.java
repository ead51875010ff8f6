/*
 * Keeps the calendar activity in a final field for use as a calendar event listener.
 */
package app.common2;

import com.seldarix.account.ui.avtivity.CalendarActivity;

public class CalendarListener implements CalendarEventListener {

    public final CalendarActivity activity;

    public CalendarListener(CalendarActivity activity) {

        this.activity = activity;
    }

}

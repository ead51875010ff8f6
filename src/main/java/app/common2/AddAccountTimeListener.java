/*
 * Handles a pick from a three-column time picker on the add-account screen. It records the three
 * chosen indexes on that screen, builds a date-time string from the screen's date, hour and minute
 * lists, parses it into the screen's selected date, and shows the choice in a toast and two text
 * views.
 */
package app.common2;

import android.view.View;
import android.widget.Toast;

import com.seldarix.account.ui.avtivity.AddAccountActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

//消费时间监听
public class AddAccountTimeListener implements OptionsPickerView.OnOptionsSelectListener {

    public final AddAccountActivity activity;

    public AddAccountTimeListener(AddAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // The raw indexes are kept on the screen alongside the parsed date.
        activity.timeIndexes[0] = options1;
        activity.timeIndexes[1] = options2;
        activity.timeIndexes[2] = options3;

        String dateStr = DateUtil.formatDate(activity.dates.get(options1), "yyyy-MM-dd");

        StringBuffer sb = new StringBuffer(dateStr);
        // The hour and minute entries are joined with a colon after a space, so the text must
        // match the yyyy-MM-dd HH:mm pattern used for parsing.
        dateStr = sb.append(" " + activity.hours.get(options2) + ":" + activity.minutes.get(options3)).toString();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            // Strict parsing rejects out-of-range fields instead of rolling them over, so a bad
            // hour or minute leaves the date null.
            format.setLenient(false);
            date = format.parse(dateStr);
        } catch (Exception e) {
            // an unparsable time leaves the selected date empty
        }
        activity.selectedDate = date;

        Toast.makeText(activity, activity.days.get(options1)
                + activity.hours.get(options2)
                + activity.minutes.get(options3), Toast.LENGTH_SHORT).show();
        activity.mTvDate.setText(activity.days.get(options1)
                + activity.hours.get(options2)
                + activity.minutes.get(options3));
        // Only the day label's text before its first space goes to the calendar view.
        activity.mTvCalendar.setText(activity.days.get(options1).split(" ")[0]);

    }
}

/*
 * Keeps the reminder-add activity in a final field so a reminder picker's selection callback can
 * reach it.
 */
package app.common2;

import com.seldarix.account.ui.avtivity.AccountRemindAddActivity;

public class AddReminderListener implements ReminderPicker.OnReminderSelectListener {


    public final AccountRemindAddActivity activity;

    public AddReminderListener(AccountRemindAddActivity activity) {

        this.activity = activity;
    }
}

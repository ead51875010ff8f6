package com.seldarix.account.ui.avtivity;

import android.view.View;
import android.widget.TextView;

import com.seldarix.account.R;

import org.brilaria.account.db.Reminder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.common2.AddReminderListener;
import app.common2.OptionsPickerView;
import app.common2.PeriodPickListener;
import app.common2.ReminderPicker;
import app.common2.TimeLayoutHandler;
import database.DbManager;

/**
 * Adds a bookkeeping reminder: a period and a time of day, each from a picker.
 */
public class AccountRemindAddActivity extends BaseToolBarActivity {
    /**
     * Stored reminders keep an index into this array, so reordering it changes what saved
     * reminders show.
     */
    public static final String[] PERIODS = {"每天", "工作日", "周末"};

    public TextView mTvPeriod;
    public TextView mTvTime;
    /**
     * A copy for the picker; selectedPeriod indexes it and starts at 0.
     */
    public List<String> periods = new ArrayList<>(Arrays.asList(PERIODS));
    public int selectedPeriod;
    public List<String> hours = new ArrayList<>();
    public List<String> minutes = new ArrayList<>();
    /**
     * Saved as it is when no time is picked.
     */
    public String selectedTime = "20:00";
    public OptionsPickerView<String> periodPicker;
    public OptionsPickerView<String> timePicker;
    public ReminderPicker.OnReminderSelectListener reminderListener = new AddReminderListener(this);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_account_remind_add;
    }

    @Override
    public void initTitle() {
        setTitle("添加提醒");
    }

    @Override
    public void initView() {
        mTvPeriod = findViewById(R.id.tv_period);
        mTvTime = findViewById(R.id.tv_time);
        mTvPeriod.setText(periods.get(selectedPeriod));
        mTvTime.setText(selectedTime);
        // Hours run 00 to 23 and minutes 00 to 59, so each index equals its value. Locale.US keeps
        // the digits ASCII.
        for (int i = 0; i < 60; i++) {
            if (i < 24) {
                hours.add(String.format(Locale.US, "%02d", i));
            }
            minutes.add(String.format(Locale.US, "%02d", i));
        }
        periodPicker = new OptionsPickerView<>(new OptionsPickerView.Builder(this, new PeriodPickListener(this)));
        // One wheel; the period pick goes to PeriodPickListener.
        periodPicker.wheelGroup.setPicker(periods, null, null);
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Hour 8 and minute 5 give 08:05.
                selectedTime = hours.get(options1) + ":" + minutes.get(option2);
                mTvTime.setText(selectedTime);
            }
        });
        builder.layoutRes = R.layout.pickerview_time;
        builder.customLayout = new TimeLayoutHandler(this);
        timePicker = new OptionsPickerView<>(builder);
        // Two wheels, hours then minutes, matching options1 and option2 above.
        timePicker.wheelGroup.setPicker(hours, minutes, null);
        findViewById(R.id.rl_period).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                periodPicker.show();
            }
        });
        findViewById(R.id.rl_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePicker.show();
            }
        });
        findViewById(R.id.bt_save_remind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Reminder reminder = new Reminder();
                reminder.period = selectedPeriod;
                reminder.time = selectedTime;
                // Each save adds a row; an equal period and time are not checked for.
                DbManager.getInstance().getDaoSession().getReminderDao().insert(reminder);
                finish();
            }
        });
    }
}

package com.seldarix.account.ui.avtivity;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.seldarix.account.R;

import org.brilaria.account.db.Reminder;

import java.util.ArrayList;
import java.util.List;

import database.DbManager;

/**
 * The bookkeeping reminders added; the button adds one.
 */
public class AccountRemindActivity extends BaseToolBarActivity {
    public ListView mLvRemind;
    public final List<String> items = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_account_remind;
    }

    @Override
    public void initTitle() {
        setTitle("记账提醒");
    }

    @Override
    public void initView() {
        mLvRemind = findViewById(R.id.lv_remind);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
        mLvRemind.setAdapter(adapter);
        findViewById(R.id.bt_add_remind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, AccountRemindAddActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume, so a reminder saved in AccountRemindAddActivity shows on
        // return. Clearing first stops duplicates.
        items.clear();
        for (Reminder reminder : DbManager.getInstance().getDaoSession().getReminderDao().loadAll()) {
            // period indexes PERIODS, so it must be 0 to 2.
            items.add(AccountRemindAddActivity.PERIODS[reminder.period] + " " + reminder.time);
        }
        // The adapter holds items itself, so changing the list in place needs this notify.
        adapter.notifyDataSetChanged();
    }
}

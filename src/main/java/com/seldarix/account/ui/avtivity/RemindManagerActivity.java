/*
 * A reminder-settings screen that sets its title and sends taps on two rows to separate reminder
 * screens. The row field and the click wiring are filled in by its separate binding class.
 */
package com.seldarix.account.ui.avtivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldarix.account.ui.card.CardRemindActivity;

import app.res.ids.values.LayoutIds;
import app.res.ids.values.ViewIds;

public class RemindManagerActivity extends BaseToolBarActivity {
    @Override
    public int getLayoutResId() {
        return LayoutIds.ACTIVITY_REMIND_MANAGER;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initTitle() {
        // The title text is shown exactly as given here.
        setTitle("提醒设置");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @BindView(2434)
    public RelativeLayout mRelRemindAccount;

    @OnClick({2434, 2435})
    public void onViewClicked(View view) {
        Intent intent;
        // One handler serves both rows, so the clicked view's id picks the screen to open; any
        // other id does nothing.
        int id = view.getId();
        if (id == ViewIds.REL_REMIND_ACCOUNT) {
            // mContext comes from the base activity and serves as the launch context.
            intent = new Intent(mContext, AccountRemindActivity.class);
            startActivity(intent);
        } else if (id == ViewIds.REL_REMIND_CREDIT) {
            intent = new Intent(mContext, CardRemindActivity.class);
            startActivity(intent);
        }
    }
}

/*
 * A screen that supplies only its layout resource to BaseToolBarActivity, leaves view and title
 * setup empty, and hands onCreate to the parent.
 */
package com.seldarix.account.ui.avtivity;

import android.os.Bundle;

import app.res.ids.values.LayoutIds;

public class CalendarContractActivity extends BaseToolBarActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.ACTIVITY_CALENDAR_CONTRACT;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initTitle() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}

/*
 * Shows the transfer screen using the activity_transfer layout. Its setup hooks do nothing yet,
 * and onCreate only delegates to the base activity.
 */
package com.seldarix.account.ui.card;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.seldarix.account.ui.avtivity.BaseToolBarActivity;

import app.ids.LayoutIds2;

public class TransferActivity extends BaseToolBarActivity {
    /**
     * Set by TransferActivity_ViewBinding from the tv_account view.
     */
    @BindView(2588)
    public TextView mTvAccount;

    @Override
    public int getLayoutResId() {
        // The base activity is expected to inflate whatever id this returns.
        return LayoutIds2.activity_transfer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}

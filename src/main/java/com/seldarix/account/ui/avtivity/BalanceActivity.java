/*
 * Balance screen that supplies its layout and the title 余额 to the toolbar base class and has
 * nothing to load.
 */
package com.seldarix.account.ui.avtivity;

import app.ids.LayoutIds2;

/**
 * 余额页面
 */
public class BalanceActivity extends BaseToolBarActivity {
    @Override
    public int getLayoutResId() {
        return LayoutIds2.activity_balance;
    }

    @Override
    public void initTitle() {
        setTitle("余额");
    }

    @Override
    public void initData() {

    }
}

/*
 * Base for screens with a bound toolbar. initToolbar installs it as the support action bar, shows
 * the up arrow and sends its clicks to onBackPressed, while setTitle writes straight to the
 * toolbar.
 */
package com.seldarix.account.ui.avtivity;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import app.ids.ColorStyleIds;

import app.common2.BaseActivity;

/**
 * ToolBar Activity 基类
 */
public abstract class BaseToolBarActivity extends BaseActivity {
    @BindView(2550)
    public Toolbar mTbBaseTitle;

    /**
     * Needs mTbBaseTitle already bound; if it is called before binding, it throws
     * NullPointerException.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTbBaseTitle.setTitle(title);
    }

    @Override
    public void initToolbar() {
        //toolbar
        setSupportActionBar(mTbBaseTitle);
        ActionBar actionBar;
        if ((actionBar = getSupportActionBar()) != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mTbBaseTitle.setTitleTextAppearance(this, ColorStyleIds.toolbarTitleText);
        mTbBaseTitle.setSubtitleTextAppearance(this, ColorStyleIds.toolbarSubtitleText);
        //得当前Activity下面的Title ,设置左边ICON的点击事件
        mTbBaseTitle.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The up arrow then behaves like the system back key.
                onBackPressed();
            }
        });
    }
}

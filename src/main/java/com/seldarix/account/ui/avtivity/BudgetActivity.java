package com.seldarix.account.ui.avtivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldarix.account.R;
import com.suke.widget.SwitchButton;

import app.res.ids.values.ViewIds;
import butterknife.BindView;

/**
 * Budget setting: the switch shows or hides the budget amount row.
 */
public class BudgetActivity extends BaseToolBarActivity {
    @BindView(ViewIds.SWITCH_BUTTON)
    public SwitchButton mSwitchButton;
    @BindView(ViewIds.RL_BUDGET)
    public RelativeLayout mRlBudget;
    @BindView(ViewIds.TV_BUDGET_DESCRIBE)
    public TextView mTvBudgetDescribe;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_budget;
    }

    @Override
    public void initTitle() {
        setTitle("预算设置");
    }

    @Override
    public void initView() {
        // Only toggles change the row. Until the first toggle, its visibility is whatever the
        // layout gives.
        mSwitchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // GONE rather than INVISIBLE, so the hidden row takes no space.
                mRlBudget.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mTvBudgetDescribe.setText(isChecked ? "每月预算" : "开启后可设置每月预算");
            }
        });
    }
}

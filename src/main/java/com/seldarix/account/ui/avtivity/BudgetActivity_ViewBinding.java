/*
 * Binds the budget screen's switch, count input, budget row and description text into
 * BudgetActivity, on top of the toolbar bindings made by the parent binding class. unbind clears
 * this class's fields and then delegates to the parent. A second call throws.
 */
package com.seldarix.account.ui.avtivity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import app.res.ids.values.ViewIds;

public class BudgetActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  public BudgetActivity target;

  @UiThread
  public BudgetActivity_ViewBinding(BudgetActivity target, View source) {
    // The parent binding runs first, so the toolbar views are bound before this screen's own
    // views.
    super(target, source);

    this.target = target;

    target.mSwitchButton = Utils.findRequiredViewAsType(source, ViewIds.SWITCH_BUTTON, "field 'mSwitchButton'", SwitchButton.class);
    // The result is not assigned, so this only checks that the view exists and is an EditText.
    Utils.findRequiredViewAsType(source, ViewIds.ET_COUNT, "field 'mEtCount'", EditText.class);
    target.mRlBudget = Utils.findRequiredViewAsType(source, ViewIds.RL_BUDGET, "field 'mRlBudget'", RelativeLayout.class);
    target.mTvBudgetDescribe = Utils.findRequiredViewAsType(source, ViewIds.TV_BUDGET_DESCRIBE, "field 'mTvBudgetDescribe'", TextView.class);
  }

  @Override
  public void unbind() {
    BudgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchButton = null;
    target.mRlBudget = null;
    target.mTvBudgetDescribe = null;

    super.unbind();
  }
}

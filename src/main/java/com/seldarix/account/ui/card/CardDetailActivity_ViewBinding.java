/*
 * Binds the toolbar and four detail views of the card detail screen into CardDetailActivity
 * fields, and clears them in unbind. It implements Unbinder directly rather than extending the
 * base toolbar binding, so it binds the toolbar itself. Each lookup throws if the view is missing
 * or has the wrong type.
 */
package com.seldarix.account.ui.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldarix.account.view.BaseToolbar;

import app.ids.ViewIds2;

public class CardDetailActivity_ViewBinding implements Unbinder {
  public CardDetailActivity target;

  @UiThread
  public CardDetailActivity_ViewBinding(CardDetailActivity target, View source) {
    this.target = target;

    // The toolbar is bound here because this class has no base binding that would do it.
    target.mToolbar = Utils.findRequiredViewAsType(source, ViewIds2.toolbar, "field 'mToolbar'", BaseToolbar.class);
    target.mTvCardDepostDescribe = Utils.findRequiredViewAsType(source, ViewIds2.tv_card_depost_describe, "field 'mTvCardDepostDescribe'", TextView.class);
    target.mLinCardCreditDescribe = Utils.findRequiredViewAsType(source, ViewIds2.lin_card_credit_describe, "field 'mLinCardCreditDescribe'", LinearLayout.class);
    target.mTvTransfer = Utils.findRequiredViewAsType(source, ViewIds2.tv_transfer, "field 'mTvTransfer'", TextView.class);
    target.mIvAlarm = Utils.findRequiredViewAsType(source, ViewIds2.iv_alarm, "field 'mIvAlarm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardDetailActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvCardDepostDescribe = null;
    target.mLinCardCreditDescribe = null;
    target.mTvTransfer = null;
    target.mIvAlarm = null;
  }
}

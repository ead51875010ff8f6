/*
 * Binds the toolbar, a LinearLayout and a SwitchButton into CardRemindActivity fields, and clears
 * them in unbind. Like the detail binding, it implements Unbinder itself and binds the toolbar
 * directly; a missing or mistyped view raises an exception during construction.
 */
package com.seldarix.account.ui.card;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldarix.account.view.BaseToolbar;
import com.suke.widget.SwitchButton;

import app.ids.ViewIds2;

public class CardRemindActivity_ViewBinding implements Unbinder {
  public CardRemindActivity target;

  @UiThread
  public CardRemindActivity_ViewBinding(CardRemindActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, ViewIds2.toolbar, "field 'mToolbar'", BaseToolbar.class);
    target.mLinShow = Utils.findRequiredViewAsType(source, ViewIds2.lin_show, "field 'mLinShow'", LinearLayout.class);
    // Throws unless switch_remind is a SwitchButton from the third-party widget library.
    target.mSwitchRemind = Utils.findRequiredViewAsType(source, ViewIds2.switch_remind, "field 'mSwitchRemind'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardRemindActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mLinShow = null;
    target.mSwitchRemind = null;
  }
}

/*
 * Binds RemindManagerActivity's two reminder rows after the parent toolbar binding has run. Each
 * row gets a debounced listener that calls onViewClicked, and the account row is also stored in
 * mRelRemindAccount. unbind detaches both listeners before letting the parent clear its own part.
 * A second call throws because target is already null.
 */
package com.seldarix.account.ui.avtivity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.ids.values.ViewIds;

public class RemindManagerActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  public RemindManagerActivity target;

  public View viewRemindAccount;

  public View viewRemindCredit;

  @UiThread
  public RemindManagerActivity_ViewBinding(final RemindManagerActivity target, View source) {
    // The parent goes first, so the toolbar views are bound before these rows.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ViewIds.REL_REMIND_ACCOUNT, "field 'mRelRemindAccount' and method 'onViewClicked'");
    // The cast both checks the type and returns the row, which fills the activity field.
    target.mRelRemindAccount = Utils.castView(view, ViewIds.REL_REMIND_ACCOUNT, "field 'mRelRemindAccount'", RelativeLayout.class);
    viewRemindAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.REL_REMIND_CREDIT, "field 'mRelRemindCredit' and method 'onViewClicked'");
    // The credit row is not stored, so the cast here only checks that it is a RelativeLayout.
    Utils.castView(view, ViewIds.REL_REMIND_CREDIT, "field 'mRelRemindCredit'", RelativeLayout.class);
    viewRemindCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RemindManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners also drops the anonymous listeners from the views, and those
    // listeners hold the activity.
    viewRemindAccount.setOnClickListener(null);
    viewRemindAccount = null;
    viewRemindCredit.setOnClickListener(null);
    viewRemindCredit = null;

    // The parent is cleared last, after this class has released its own references.
    super.unbind();
  }
}

/*
 * Binds the views of a bill-detail screen into fields of BillDetailActivity and later undoes that
 * binding. The constructor looks up each required view in the source view and stores most of them
 * on the activity. It also wires the title-return container so a tap goes back. unbind clears the
 * target, several fields and that click listener, and it can run only once.
 */
package com.seldarix.account.ui.avtivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import app.res.ids.values.ViewIds;

public class BillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  public BillDetailActivity target;

  /**
   * Held only so unbind can detach its click listener.
   */
  public View viewTitleReturn;

  @UiThread
  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, ViewIds.TOOLBAR, "field 'mToolbar'", Toolbar.class);
    target.mUltimateRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.ULTIMATE_RECYCLER_VIEW, "field 'mUltimateRecyclerView'", UltimateRecyclerView.class);
    view = Utils.findRequiredView(source, ViewIds.LL_TITLE_RETURN, "field 'mLlTitleReturn' and method 'onViewClicked'");
    // The cast result is discarded, because the call is only a check that throws if the view is
    // not a FrameLayout.
    Utils.castView(view, ViewIds.LL_TITLE_RETURN, "field 'mLlTitleReturn'", FrameLayout.class);
    viewTitleReturn = view;
    // The debounced listener ignores further clicks until it resets, so a quick double tap does
    // not go back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
    // Nothing is stored here, but the lookup still throws if the view is missing or is not a
    // RadioButton.
    Utils.findRequiredViewAsType(source, ViewIds.RB_EXPEND, "field 'mRbExpend'", RadioButton.class);
    target.mRbIncome = Utils.findRequiredViewAsType(source, ViewIds.RB_INCOME, "field 'mRbIncome'", RadioButton.class);
    target.mRgType = Utils.findRequiredViewAsType(source, ViewIds.RG_TYPE, "field 'mRgType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUltimateRecyclerView = null;
    target.mRbIncome = null;
    target.mRgType = null;

    viewTitleReturn.setOnClickListener(null);
    viewTitleReturn = null;
  }
}

/*
 * Wires a bill screen's layout to its fragment. The constructor finds the expense and income text
 * views, the toolbar, the title time label and the recycler view and stores them into the
 * fragment. It then attaches debounced click listeners to eight views, and each of them forwards
 * to the fragment's single onViewClicked handler, which must tell them apart by view id. The
 * clicked views are kept in this object's own fields so that unbind, which may run only once, can
 * detach each listener and drop both the fragment and view references.
 */
package com.seldarix.account.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import app.ids.ViewIds2;

public class FragmentBill_ViewBinding implements Unbinder {
  public FragmentBill target;

  /**
   * Holds the clicked container views, several of which the fragment has no field for, so unbind
   * can still reach them to remove their listeners.
   */
  public View titleContractView;

  public View titleTimeView;

  public View titleLeftView;

  public View titleRightView;

  public View optionFirstView;

  public View optionSecondView;

  public View optionTextView;

  public View optionThirdView;

  @UiThread
  public FragmentBill_ViewBinding(final FragmentBill target, View source) {
    this.target = target;

    View view;
    target.mTvExpend = Utils.findRequiredViewAsType(source, ViewIds2.tvExpend, "field 'mTvExpend'", TextView.class);
    target.mTvExpendDescribe = Utils.findRequiredViewAsType(source, ViewIds2.tvExpendDescribe, "field 'mTvExpendDescribe'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, ViewIds2.tvIncome, "field 'mTvIncome'", TextView.class);
    target.mTvIncomeDescribe = Utils.findRequiredViewAsType(source, ViewIds2.tvIncomeDescribe, "field 'mTvIncomeDescribe'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, ViewIds2.toolbar, "field 'mToolbar'", Toolbar.class);
    // The description string goes into the exception message if the id is missing from the layout;
    // findRequiredView throws rather than returning null, so setOnClickListener below never sees a
    // null view.
    view = Utils.findRequiredView(source, ViewIds2.llTitleContract, "field 'mLlTitleContract' and method 'onViewClicked'");
    // The cast result is not kept; the call only checks that the view is a FrameLayout and fails
    // fast otherwise.
    Utils.castView(view, ViewIds2.llTitleContract, "field 'mLlTitleContract'", FrameLayout.class);
    titleContractView = view;
    // Each listener captures the final target parameter, so the fragment stays reachable from the
    // view until unbind clears the listener; the debouncing base class ignores taps that arrive
    // before the main thread has finished handling the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds2.tvTitleTime, "field 'mTvTitleTime' and method 'onViewClicked'");
    target.mTvTitleTime = Utils.castView(view, ViewIds2.tvTitleTime, "field 'mTvTitleTime'", TextView.class);
    titleTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds2.llTitleLeft, "field 'mLlTitleLeft' and method 'onViewClicked'");
    Utils.castView(view, ViewIds2.llTitleLeft, "field 'mLlTitleLeft'", FrameLayout.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds2.llTitleRight, "field 'mLlTitleRight' and method 'onViewClicked'");
    Utils.castView(view, ViewIds2.llTitleRight, "field 'mLlTitleRight'", FrameLayout.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUltimateRecyclerView = Utils.findRequiredViewAsType(source, ViewIds2.ultimateRecyclerView, "field 'mUltimateRecyclerView'", UltimateRecyclerView.class);
    // Only checks that the app bar exists and is an AppBarLayout; nothing keeps the result.
    Utils.findRequiredViewAsType(source, ViewIds2.appBar, "field 'mAppBar'", AppBarLayout.class);
    // These option views have no fragment field, only the click handler, so the description names
    // just the method.
    view = Utils.findRequiredView(source, ViewIds2.llBillOptionFirst, "method 'onViewClicked'");
    optionFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds2.llBillOptionSecond, "method 'onViewClicked'");
    optionSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds2.tvBillOption, "method 'onViewClicked'");
    optionTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds2.llBillOptionThird, "method 'onViewClicked'");
    optionThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target before the check and nulling it right after makes unbind one-shot: a repeat
    // call finds null and throws.
    FragmentBill target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvExpend = null;
    target.mTvExpendDescribe = null;
    target.mTvIncome = null;
    target.mTvIncomeDescribe = null;
    target.mToolbar = null;
    target.mTvTitleTime = null;
    target.mUltimateRecyclerView = null;

    // Removing each listener drops the anonymous class, and with it the captured fragment, from
    // the view, so the view hierarchy no longer keeps the fragment alive.
    titleContractView.setOnClickListener(null);
    titleContractView = null;
    titleTimeView.setOnClickListener(null);
    titleTimeView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    optionFirstView.setOnClickListener(null);
    optionFirstView = null;
    optionSecondView.setOnClickListener(null);
    optionSecondView = null;
    optionTextView.setOnClickListener(null);
    optionTextView = null;
    optionThirdView.setOnClickListener(null);
    optionThirdView = null;
  }
}

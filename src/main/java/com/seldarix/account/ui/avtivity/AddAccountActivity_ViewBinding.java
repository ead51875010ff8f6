/*
 * Binds the add-account screen's views to AddAccountActivity fields through Butter Knife, looking
 * each up by id in source and casting it, and wires the calendar and remark text views to the
 * activity's onViewClicked. Unbind reverses this by nulling the fields and detaching both
 * listeners, and may run only once.
 */
package com.seldarix.account.ui.avtivity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

import app.ids.ViewIds2;

public class AddAccountActivity_ViewBinding implements Unbinder {
  public AddAccountActivity target;

  /**
   * Kept with remarkView so that unbind can detach the click listener after the activity's own
   * field for the same view is nulled.
   */
  public View calendarView;

  public View remarkView;

  @UiThread
  public AddAccountActivity_ViewBinding(AddAccountActivity target, View source) {
    this.target = target;

    target.mVpClassify = Utils.findRequiredViewAsType(source, ViewIds2.vp_classify, "field 'mVpClassify'", ViewPager.class);
    target.mEtCount = Utils.findRequiredViewAsType(source, ViewIds2.et_count, "field 'mEtCount'", EditText.class);
    View view;
    // One lookup serves both the field and the listener, and the description names both so that a
    // missing view's exception says what needed it.
    view = Utils.findRequiredView(source, ViewIds2.tv_calendar, "field 'mTvCalendar' and method 'onViewClicked'");
    target.mTvCalendar = Utils.castView(view, ViewIds2.tv_calendar, "field 'mTvCalendar'", TextView.class);
    calendarView = view;
    // The debouncing listener ignores clicks that arrive before the previous click's posted reset,
    // so a fast double tap reaches onViewClicked once. Calendar and remark share that handler,
    // which must tell them apart by clickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ViewIds2.tv_remark, "field 'mTvRemark' and method 'onViewClicked'");
    target.mTvRemark = Utils.castView(view, ViewIds2.tv_remark, "field 'mTvRemark'", TextView.class);
    remarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIndicator = Utils.findRequiredViewAsType(source, ViewIds2.indicator, "field 'mIndicator'", CircleIndicator.class);
    target.mLlTitleContract = Utils.findRequiredViewAsType(source, ViewIds2.ll_title_contract, "field 'mLlTitleContract'", FrameLayout.class);
    Utils.findRequiredViewAsType(source, ViewIds2.rb_expend, "field 'mRbExpend'", RadioButton.class);
    Utils.findRequiredViewAsType(source, ViewIds2.rb_income, "field 'mRbIncome'", RadioButton.class);
    target.mRgType = Utils.findRequiredViewAsType(source, ViewIds2.rg_type, "field 'mRgType'", RadioGroup.class);
    target.mIvClassify = Utils.findRequiredViewAsType(source, ViewIds2.iv_classify, "field 'mIvClassify'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAccountActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mVpClassify = null;
    target.mEtCount = null;
    target.mTvCalendar = null;
    target.mTvRemark = null;
    target.mIndicator = null;
    target.mLlTitleContract = null;
    target.mRgType = null;
    target.mIvClassify = null;

    // Each listener captures target, so removing it stops the views keeping the activity reachable
    // after unbind.
    calendarView.setOnClickListener(null);
    calendarView = null;
    remarkView.setOnClickListener(null);
    remarkView = null;
  }
}

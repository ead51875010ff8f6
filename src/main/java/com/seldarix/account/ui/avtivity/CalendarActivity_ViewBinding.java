/*
 * Binds the calendar screen's views into CalendarActivity. The calendar view and the title time
 * text are stored in fields. The left and right title containers both forward taps to the
 * activity's onViewClicked. Several image, text and list views are only looked up to confirm they
 * exist with the expected type. unbind clears the stored fields and both listeners, and it throws
 * if the bindings were already cleared.
 */
package com.seldarix.account.ui.avtivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.res.ids.values.ViewIds;

public class CalendarActivity_ViewBinding implements Unbinder {
  public CalendarActivity target;

  /**
   * This field and viewTitleRight are kept only so unbind can remove their click listeners.
   */
  public View viewTitleLeft;

  public View viewTitleRight;

  @UiThread
  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    View view;
    target.mCalendarView = Utils.findRequiredViewAsType(source, ViewIds.CALENDAR_VIEW, "field 'mCalendarView'", MaterialCalendarView.class);
    Utils.findRequiredViewAsType(source, ViewIds.IV_TITLE_LEFT, "field 'mIvTitleLeft'", ImageView.class);
    view = Utils.findRequiredView(source, ViewIds.LL_TITLE_LEFT, "field 'mLlTitleLeft' and method 'onViewClicked'");
    // The cast result is dropped; the call throws if the container is not a FrameLayout.
    Utils.castView(view, ViewIds.LL_TITLE_LEFT, "field 'mLlTitleLeft'", FrameLayout.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both containers share this handler, so the activity must use the id of v to tell left
        // from right.
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredViewAsType(source, ViewIds.IV_TITLE_RIGHT, "field 'mIvTitleRight'", ImageView.class);
    view = Utils.findRequiredView(source, ViewIds.LL_TITLE_RIGHT, "field 'mLlTitleRight' and method 'onViewClicked'");
    Utils.castView(view, ViewIds.LL_TITLE_RIGHT, "field 'mLlTitleRight'", FrameLayout.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitleTime = Utils.findRequiredViewAsType(source, ViewIds.TV_TITLE_TIME, "field 'mTvTitleTime'", TextView.class);
    // These four lookups store nothing, yet each one throws if its view is missing or of another
    // type. The layout must therefore still contain them.
    Utils.findRequiredViewAsType(source, ViewIds.TV_EXPEND, "field 'mTvExpend'", TextView.class);
    Utils.findRequiredViewAsType(source, ViewIds.TV_INCOME, "field 'mTvIncome'", TextView.class);
    Utils.findRequiredViewAsType(source, ViewIds.TV_ALL, "field 'mTvAll'", TextView.class);
    Utils.findRequiredViewAsType(source, ViewIds.RV_DAY_ACCOUNT, "field 'mRvDayAccount'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.mTvTitleTime = null;

    // Clearing the listeners removes the anonymous listeners from the views, and each of those
    // listeners captures the activity.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}

/*
 * Wires a fragment's fields to views in a layout: the constructor looks up seven views by ID in
 * the given root view and stores each, cast to its field's type, on the fragment. Calling unbind
 * then clears those fields and the held fragment reference, so bindings are made once and cleared
 * once.
 */
package com.seldarix.account.ui.fragments.chart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beiing.leafchart.SlideSelectLineChart;
import com.google.android.material.appbar.AppBarLayout;

import app.ids.ViewIds2;

public class ChartDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  public ChartDetailFragment target;

  @UiThread
  public ChartDetailFragment_ViewBinding(ChartDetailFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the ID is absent or the view has another type; the
    // quoted text names the field in that error.
    target.mSelectChart = Utils.findRequiredViewAsType(source, ViewIds2.select_chart, "field 'mSelectChart'", SlideSelectLineChart.class);
    target.mRvChartClassify = Utils.findRequiredViewAsType(source, ViewIds2.rv_chart_classify, "field 'mRvChartClassify'", RecyclerView.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, ViewIds2.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mTvExpendTotalDes = Utils.findRequiredViewAsType(source, ViewIds2.tv_expend_total_des, "field 'mTvExpendTotalDes'", TextView.class);
    target.mTvExpendTotal = Utils.findRequiredViewAsType(source, ViewIds2.tv_expend_total, "field 'mTvExpendTotal'", TextView.class);
    target.mTvAccountTotal = Utils.findRequiredViewAsType(source, ViewIds2.tv_account_total, "field 'mTvAccountTotal'", TextView.class);
    target.mTvAccountMax = Utils.findRequiredViewAsType(source, ViewIds2.tv_account_max, "field 'mTvAccountMax'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields makes a second unbind fail at the check above rather than
    // run twice.
    this.target = null;

    // Nulling every bound field leaves the fragment holding no reference to the old views.
    target.mSelectChart = null;
    target.mRvChartClassify = null;
    target.mAppBar = null;
    target.mTvExpendTotalDes = null;
    target.mTvExpendTotal = null;
    target.mTvAccountTotal = null;
    target.mTvAccountMax = null;
  }
}

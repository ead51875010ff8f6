/*
 * Looks up the tab strip, chart pager and empty-state container in a fragment's inflated layout
 * and stores them into the fragment's fields, then clears those fields again when unbind is
 * called; unbind is meant to run once, after the constructor.
 */
package com.seldarix.account.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import app.ids.ViewIds2;

public class ChartTypeFragment_ViewBinding implements Unbinder {
  public ChartTypeFragment target;

  @UiThread
  public ChartTypeFragment_ViewBinding(ChartTypeFragment target, View source) {
    this.target = target;

    target.mTabDettail = Utils.findRequiredViewAsType(source, ViewIds2.tabDettail, "field 'mTabDettail'", TabLayout.class);
    target.mVpChart = Utils.findRequiredViewAsType(source, ViewIds2.vpChart, "field 'mVpChart'", ViewPager.class);
    target.mLinEmpty = Utils.findRequiredViewAsType(source, ViewIds2.linEmpty, "field 'mLinEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartTypeFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabDettail = null;
    target.mVpChart = null;
    target.mLinEmpty = null;
  }
}

/*
 * Checks, when the binding is built, that the main tab layout contains a required FrameLayout for
 * the tab content. The lookup throws if that view is missing or of another type. Nothing is stored
 * on the activity, and only the target reference is kept.
 */
package com.seldarix.account.ui.avtivity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.main.tab.screen.MainTabActivity;

import app.res.ids.values.ViewIds;

public class MainTabActivity_ViewBinding implements Unbinder {
  public MainTabActivity target;

  @UiThread
  public MainTabActivity_ViewBinding(MainTabActivity target, View source) {
    this.target = target;

    Utils.findRequiredViewAsType(source, ViewIds.TAB_CONTENT, "field 'mTabContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}

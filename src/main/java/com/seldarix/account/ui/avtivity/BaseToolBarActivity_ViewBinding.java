/*
 * Binds the shared toolbar of BaseToolBarActivity by id and clears it on unbind; subclass bindings
 * call this constructor first and this unbind last.
 */
package com.seldarix.account.ui.avtivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ids.ViewIds2;

public class BaseToolBarActivity_ViewBinding implements Unbinder {
  public BaseToolBarActivity target;

  @UiThread
  public BaseToolBarActivity_ViewBinding(BaseToolBarActivity target, View source) {
    this.target = target;

    target.mTbBaseTitle = Utils.findRequiredViewAsType(source, ViewIds2.tb_base_title, "field 'mTbBaseTitle'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseToolBarActivity target = this.target;
    // Throws on a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mTbBaseTitle = null;
  }
}

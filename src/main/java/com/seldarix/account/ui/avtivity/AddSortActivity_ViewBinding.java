/*
 * Adds the sort RecyclerView to the toolbar binding from BaseToolBarActivity_ViewBinding, whose
 * constructor binds the toolbar first.
 */
package com.seldarix.account.ui.avtivity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import app.ids.ViewIds2;

public class AddSortActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  public AddSortActivity target;

  @UiThread
  public AddSortActivity_ViewBinding(AddSortActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mRvSort = Utils.findRequiredViewAsType(source, ViewIds2.rv_sort, "field 'mRvSort'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddSortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mRvSort = null;

    // Runs last so the toolbar is cleared after this class's field, the reverse of the
    // constructor's order.
    super.unbind();
  }
}

/*
 * Binds the classify list, icon, name field and toolbar to AddUserDefineActivity by id. Unlike
 * AddSortActivity_ViewBinding, it does not extend BaseToolBarActivity_ViewBinding and looks the
 * toolbar up itself as a BaseToolbar.
 */
package com.seldarix.account.ui.avtivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldarix.account.view.BaseToolbar;

import app.ids.ViewIds2;

public class AddUserDefineActivity_ViewBinding implements Unbinder {
  public AddUserDefineActivity target;

  @UiThread
  public AddUserDefineActivity_ViewBinding(AddUserDefineActivity target, View source) {
    this.target = target;

    target.mRvClassify = Utils.findRequiredViewAsType(source, ViewIds2.rv_classify, "field 'mRvClassify'", RecyclerView.class);
    target.mIvClassify = Utils.findRequiredViewAsType(source, ViewIds2.iv_classify, "field 'mIvClassify'", ImageView.class);
    target.mEtClassifyName = Utils.findRequiredViewAsType(source, ViewIds2.et_classify_name, "field 'mEtClassifyName'", EditText.class);
    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class, so a layout change fails here at bind time rather than later with a null
    // field.
    target.mToolbar = Utils.findRequiredViewAsType(source, ViewIds2.toolbar, "field 'mToolbar'", BaseToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUserDefineActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mRvClassify = null;
    target.mIvClassify = null;
    target.mEtClassifyName = null;
    target.mToolbar = null;
  }
}

/*
 * Binds the bank list RecyclerView into CardBelongActivity on top of the base toolbar binding, and
 * clears it again on unbind.
 */
package com.seldarix.account.ui.card;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.seldarix.account.ui.avtivity.BaseToolBarActivity_ViewBinding;

import app.ids.ViewIds2;

public class CardBelongActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  public CardBelongActivity target;

  @UiThread
  public CardBelongActivity_ViewBinding(CardBelongActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if rv_bank_belong is absent or is not a RecyclerView.
    target.mRvBankBelong = Utils.findRequiredViewAsType(source, ViewIds2.rv_bank_belong, "field 'mRvBankBelong'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CardBelongActivity target = this.target;
    // A repeated unbind throws here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBankBelong = null;

    super.unbind();
  }
}

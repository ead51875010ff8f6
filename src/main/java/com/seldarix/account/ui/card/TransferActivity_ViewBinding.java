/*
 * Binds the account TextView into TransferActivity on top of the base toolbar binding, and checks
 * that five further views exist with the expected types. A layout that lacks any of them fails
 * when the binding is constructed. unbind may run only once and hands over to the base unbind.
 */
package com.seldarix.account.ui.card;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.seldarix.account.ui.avtivity.BaseToolBarActivity_ViewBinding;
import com.seldarix.account.view.DeleteEditText;

import app.ids.ViewIds2;

public class TransferActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  public TransferActivity target;

  @UiThread
  public TransferActivity_ViewBinding(TransferActivity target, View source) {
    // The base toolbar views are bound before this screen's views.
    super(target, source);

    this.target = target;

    target.mTvAccount = Utils.findRequiredViewAsType(source, ViewIds2.tv_account, "field 'mTvAccount'", TextView.class);
    // Views the activity keeps no field for are still looked up and type-checked.
    Utils.findRequiredViewAsType(source, ViewIds2.tv_name, "field 'mTvName'", TextView.class);
    Utils.findRequiredViewAsType(source, ViewIds2.et_transfer_count, "field 'mEtTransferCount'", DeleteEditText.class);
    Utils.findRequiredViewAsType(source, ViewIds2.rl_phone_num, "field 'mRlPhoneNum'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, ViewIds2.tv_tips_service_count, "field 'mTvTipsServiceCount'", TextView.class);
    // bt_next is only checked for type here; no click listener is attached, so unbind has none to
    // remove.
    Utils.findRequiredViewAsType(source, ViewIds2.bt_next, "field 'mBtNext'", Button.class);
  }

  @Override
  public void unbind() {
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The base unbind clears the toolbar binding after this class has released target.
    super.unbind();
  }
}

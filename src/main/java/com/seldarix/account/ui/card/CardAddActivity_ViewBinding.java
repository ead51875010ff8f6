/*
 * Binds the card-add screen's views into CardAddActivity fields and sends clicks on the next
 * button and the bank chooser to the activity's onViewClicked. The constructor lets the base
 * toolbar binding run first, then looks up each view in source. Any required id that is absent or
 * of the wrong type raises an exception at bind time. unbind is valid once after construction: it
 * clears the activity's view fields, detaches both click listeners, then runs the base unbind.
 */
package com.seldarix.account.ui.card;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldarix.account.ui.avtivity.BaseToolBarActivity_ViewBinding;
import com.seldarix.account.view.BankCardEditText;
import com.seldarix.account.view.DeleteEditText;

import app.ids.ViewIds2;

public class CardAddActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  /**
   * Non-null from construction until the first unbind; unbind treats null here as a sign it was
   * already called.
   */
  public CardAddActivity target;

  /**
   * Held only so unbind can remove the next button's click listener; the activity gets no field
   * for this view.
   */
  public View btNextView;

  /**
   * Held only so unbind can remove the bank chooser's click listener.
   */
  public View relChooseBankView;

  @UiThread
  public CardAddActivity_ViewBinding(final CardAddActivity target, View source) {
    // The base binding's views are bound before any of this screen's own views.
    super(target, source);

    this.target = target;

    // Reused for each clickable view, which must be stored and given a listener before the
    // variable is overwritten.
    View view;
    // Throws if et_card_id is missing or is not a BankCardEditText, so a layout mismatch fails
    // here rather than at first use.
    target.mEtCardId = Utils.findRequiredViewAsType(source, ViewIds2.et_card_id, "field 'mEtCardId'", BankCardEditText.class);
    // The quoted text is used only in the exception message when the view is missing.
    view = Utils.findRequiredView(source, ViewIds2.bt_next, "field 'mBtNext' and method 'onViewClicked'");
    // Views the activity keeps no field for are still looked up and type-checked.
    Utils.castView(view, ViewIds2.bt_next, "field 'mBtNext'", Button.class);
    btNextView = view;
    // Both clickable views call the same onViewClicked, so the activity must tell them apart by
    // the id of v; the debouncing listener drops rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCardBelong = Utils.findRequiredViewAsType(source, ViewIds2.tv_card_belong, "field 'mTvCardBelong'", TextView.class);
    target.mIvCard = Utils.findRequiredViewAsType(source, ViewIds2.iv_card, "field 'mIvCard'", ImageView.class);
    Utils.findRequiredViewAsType(source, ViewIds2.tv_card_type, "field 'mTvCardType'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds2.rel_choose_bank, "field 'mRelChooseBank' and method 'onViewClicked'");
    Utils.castView(view, ViewIds2.rel_choose_bank, "field 'mRelChooseBank'", RelativeLayout.class);
    relChooseBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, ViewIds2.et_name, "field 'mEtName'", DeleteEditText.class);
    target.mEtPeopleid = Utils.findRequiredViewAsType(source, ViewIds2.et_peopleid, "field 'mEtPeopleid'", DeleteEditText.class);
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, ViewIds2.et_phone_num, "field 'mEtPhoneNum'", DeleteEditText.class);
    target.mRlPhoneNum = Utils.findRequiredViewAsType(source, ViewIds2.rl_phone_num, "field 'mRlPhoneNum'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, ViewIds2.tv_refund, "field 'mTvRefund'", TextView.class);
    Utils.findRequiredViewAsType(source, ViewIds2.rl_refund, "field 'mRlRefund'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, ViewIds2.tv_charge_off, "field 'mTvChargeOff'", TextView.class);
    Utils.findRequiredViewAsType(source, ViewIds2.rl_charge_off, "field 'mRlChargeOff'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, ViewIds2.et_limit, "field 'mEtLimit'", DeleteEditText.class);
    Utils.findRequiredViewAsType(source, ViewIds2.rl_limit, "field 'mRlLimit'", RelativeLayout.class);
    target.mLinCreditCard = Utils.findRequiredViewAsType(source, ViewIds2.lin_credit_card, "field 'mLinCreditCard'", LinearLayout.class);
    target.mCbAgree = Utils.findRequiredViewAsType(source, ViewIds2.cb_agree, "field 'mCbAgree'", CheckBox.class);
    Utils.findRequiredViewAsType(source, ViewIds2.tv_service, "field 'mTvService'", TextView.class);
  }

  @Override
  public void unbind() {
    CardAddActivity target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the repeat check holds from this point on.
    this.target = null;

    target.mEtCardId = null;
    target.mTvCardBelong = null;
    target.mIvCard = null;
    target.mEtName = null;
    target.mEtPeopleid = null;
    target.mEtPhoneNum = null;
    target.mRlPhoneNum = null;
    target.mLinCreditCard = null;
    target.mCbAgree = null;

    // The anonymous listeners capture target, so detaching them drops those references to the
    // activity.
    btNextView.setOnClickListener(null);
    btNextView = null;
    relChooseBankView.setOnClickListener(null);
    relChooseBankView = null;

    // The base unbind runs last, the reverse of the constructor, which bound the base views first.
    super.unbind();
  }
}

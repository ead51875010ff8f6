/*
 * Binds the card screen's add-deposit row and card list into a fragment, and makes a tap on that
 * row start CardAddActivity with a CARD_TYPE extra of 0; unbind, allowed once, clears both fields
 * and the row's listener.
 */
package com.seldarix.account.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldarix.account.ui.card.CardAddActivity;

import app.ids.ViewIds2;

public class FragmentCard_ViewBinding implements Unbinder {
  public FragmentCard target;

  public View addDepositView;

  @UiThread
  public FragmentCard_ViewBinding(final FragmentCard target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ViewIds2.llAddDeposit, "field 'mLlAddDeposit' and method 'onViewClicked'");
    target.mLlAddDeposit = Utils.castView(view, ViewIds2.llAddDeposit, "field 'mLlAddDeposit'", LinearLayout.class);
    addDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click is handled here instead of being forwarded to the fragment, which serves as
        // the source of the activity context for the intent and as the caller of startActivity.
        Fragment fragment = target;
        // Opens the card editor when the add-deposit row is tapped
        if (p0.getId() == ViewIds2.llAddDeposit) {
          Intent intent = new Intent(fragment.getActivity(), CardAddActivity.class);
          intent.putExtra("CARD_TYPE", 0);
          fragment.startActivity(intent);
        }
      }
    });
    target.mRvCard = Utils.findRequiredViewAsType(source, ViewIds2.rvCard, "field 'mRvCard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlAddDeposit = null;
    target.mRvCard = null;

    // Clearing the listener releases the captured fragment from the row view before the reference
    // to the view itself is dropped.
    addDepositView.setOnClickListener(null);
    addDepositView = null;
  }
}

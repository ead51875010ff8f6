/*
 * Fills FragmentCenter's view fields by finding each id in the inflated root view and casting it
 * to the field's type, and clears those fields in unbind. Every lookup is required, so a missing
 * or wrongly typed view makes construction fail. unbind may run only once per binding.
 */
package com.seldarix.account.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.ids.ViewIds2;

public class FragmentCenter_ViewBinding implements Unbinder {
    public FragmentCenter target;

    @UiThread
    public FragmentCenter_ViewBinding(FragmentCenter target, View source) {
        this.target = target;

        // Each failure message names the field, so a broken layout is reported by the field that
        // could not be filled.
        target.mRvMine = Utils.findRequiredViewAsType(source, ViewIds2.rv_mine, "field 'mRvMine'",
                RecyclerView.class);
        // The toolbar is only checked for presence, it is not stored
        Toolbar toolbar = Utils.findRequiredViewAsType(source, ViewIds2.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, ViewIds2.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, ViewIds2.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentCenter target = this.target;
        // A second unbind throws here rather than silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, which marks this binding as spent before the target's
        // fields are cleared.
        this.target = null;

        target.mRvMine = null;
        target.mCollapsingToolbar = null;
        target.mAppBarLayout = null;
    }
}

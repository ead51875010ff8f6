/*
 * Binds FragmentChart's views from the inflated root and attaches a debounced click handler to the
 * category label that opens a popup list of chart categories. The handler reads and writes state
 * kept on the fragment: its categories list, its current popupWindow and its activity. unbind
 * clears the bound fields and detaches the click handler, and like the other bindings it may run
 * only once.
 */
package com.seldarix.account.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.seldarix.account.view.SliderLayout;

import java.util.List;

import app.ids.ViewIds2;

import app.common2.ChartCategoryAdapter;
import app.common2.DensityUtils;
import app.common2.ChartCategory;
import app.common2.CategoryPopupWindow;
import app.common2.CategorySelectListener;

public class FragmentChart_ViewBinding implements Unbinder {
    public FragmentChart target;
    /**
     * Kept so that unbind can remove the click listener after the fragment's own reference to the
     * label has been cleared.
     */
    public View viewClassify;

    @UiThread
    public FragmentChart_ViewBinding(final FragmentChart target, View source) {
        this.target = target;
        target.mLlTitleReturn = Utils.findRequiredViewAsType(source, ViewIds2.ll_title_return, "field 'mLlTitleReturn'", FrameLayout.class);
        // The radio buttons are only checked for presence, they are not stored
        RadioButton rbExpend = Utils.findRequiredViewAsType(source, ViewIds2.rb_expend, "field 'mRbExpend'", RadioButton.class);
        RadioButton rbIncome = Utils.findRequiredViewAsType(source, ViewIds2.rb_income, "field 'mRbIncome'", RadioButton.class);
        target.mVpChart = Utils.findRequiredViewAsType(source, ViewIds2.vp_chart, "field 'mVpChart'", ViewPager.class);
        target.mTabYearMonth = Utils.findRequiredViewAsType(source, ViewIds2.tab_year_month, "field 'mTabYearMonth'", TabLayout.class);
        target.mSliderLayout = Utils.findRequiredViewAsType(source, ViewIds2.slider_layout, "field 'mSliderLayout'", SliderLayout.class);

        // Fetched as a plain View first, so the same object can carry the click listener and also
        // be cast into the fragment's TextView field.
        View view = Utils.findRequiredView(source, ViewIds2.tv_classify, "field 'mTvClassify' and method 'onViewClicked'");
        target.mTvClassify = Utils.castView(view, ViewIds2.tv_classify, "field 'mTvClassify'", TextView.class);
        viewClassify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                List<ChartCategory> categories = target.categories;
                // With no list, or with fewer than two categories, there is nothing to choose
                // between, so the click does nothing.
                if (categories == null || categories.size() < 2) {
                    return;
                }

                ListPopupWindow popupWindow = target.popupWindow;
                // Stops a second popup from stacking on top of a visible one; a popup that has
                // been dismissed is replaced by a new one.
                if (popupWindow != null && popupWindow.isShowing()) {
                    return;
                }

                target.popupWindow = new CategoryPopupWindow(target.activity, target.categories.size());
                target.popupWindow.setAnchorView(target.mTvClassify);
                // Shifts the popup sideways by 5 dp, converted to pixels for the screen density.
                target.popupWindow.setHorizontalOffset(DensityUtils.dpToPx(5.0f));
                target.popupWindow.setAdapter(new ChartCategoryAdapter(target.activity, target.categories));
                // Item clicks go to a listener built around the fragment itself.
                target.popupWindow.setOnItemClickListener(new CategorySelectListener(target));
                target.popupWindow.show();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentChart target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlTitleReturn = null;
        target.mVpChart = null;
        target.mTabYearMonth = null;
        target.mSliderLayout = null;

        target.mTvClassify = null;

        // Uses the stored view because target.mTvClassify was already set to null above.
        viewClassify.setOnClickListener(null);
        viewClassify = null;
    }
}

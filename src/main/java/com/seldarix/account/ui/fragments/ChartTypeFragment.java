package com.seldarix.account.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seldarix.account.R;
import com.seldarix.account.ui.fragments.chart.ChartDetailFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.common2.BaseFragment;
import app.common2.CalendarUtils;
import app.ids.ViewIds2;
import butterknife.BindView;

/**
 * The periods of one chart mode (MODE 0: the last six months, 1: the last three years), one detail page each.
 */
public class ChartTypeFragment extends BaseFragment {
    @BindView(ViewIds2.tabDettail)
    public TabLayout mTabDettail;
    @BindView(ViewIds2.vpChart)
    public ViewPager mVpChart;
    @BindView(ViewIds2.linEmpty)
    public LinearLayout mLinEmpty;

    public int mode;
    /** Start of each period, oldest first. */
    public final List<Calendar> periods = new ArrayList<>();

    public static ChartTypeFragment newInstance(int mode) {
        ChartTypeFragment fragment = new ChartTypeFragment();
        Bundle args = new Bundle();
        args.putInt("MODE", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart_type;
    }

    @Override
    public void initData() {
        // MODE comes from newInstance.
        mode = getArguments().getInt("MODE");
        Calendar start = CalendarUtils.today();
        // Month mode starts each period on the first of a month. Year mode also moves to January,
        // so each period starts on January 1.
        start.set(Calendar.DAY_OF_MONTH, 1);
        if (mode == 1) {
            start.set(Calendar.MONTH, 0);
        }
        // Month mode gives 6 periods and year mode 3, stepping back one month or year each time.
        for (int i = 0; i < (mode == 1 ? 3 : 6); i++) {
            // Inserting at the front while stepping back leaves the list oldest first. For
            // example, year mode in year Y gives Y-2, Y-1, Y.
            periods.add(0, (Calendar) start.clone());
            start.add(mode == 1 ? Calendar.YEAR : Calendar.MONTH, -1);
        }
    }

    @Override
    public void initViews(View rootView) {
        mVpChart.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The category is read when the page is created. The parent fragment must be a
                // FragmentChart.
                return ChartDetailFragment.newInstance(mode, periods.get(position).getTimeInMillis(),
                        ((FragmentChart) getParentFragment()).selectedCategory);
            }

            @Override
            public int getCount() {
                return periods.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes refresh() rebuild every page, so pages pick up the current
                // category.
                return POSITION_NONE;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                Calendar period = periods.get(position);
                // Year mode shows the year and 年. Month mode adds the month number, plus one
                // because Calendar months start at 0.
                return period.get(Calendar.YEAR) + (mode == 1 ? "年" : "年" + (period.get(Calendar.MONTH) + 1) + "月");
            }
        });
        mTabDettail.setupWithViewPager(mVpChart);
        // Opens on the last page, the current period.
        mVpChart.setCurrentItem(periods.size() - 1, false);
        // The empty hint depends on recordCache having no rows at all, not on the shown period.
        mLinEmpty.setVisibility(recordCache.count() == 0 ? View.VISIBLE : View.GONE);
    }

    public void refresh() {
        mVpChart.getAdapter().notifyDataSetChanged();
    }
}

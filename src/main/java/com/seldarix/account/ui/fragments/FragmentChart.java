package com.seldarix.account.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seldarix.account.R;
import com.seldarix.account.view.SliderLayout;

import org.brilaria.account.db.ChartCategoryDao;

import java.util.ArrayList;
import java.util.List;

import app.common2.BaseFragment;
import app.common2.ChartCategory;
import app.common2.DensityUtils;
import app.ids.ViewIds2;
import butterknife.BindView;

/**
 * Expense charts by month and by year; the category popup narrows them to one category.
 */
public class FragmentChart extends BaseFragment {
    /**
     * Page titles. The index of a title is the position given to ChartTypeFragment.newInstance,
     * and their count sets the tab width.
     */
    public static final String[] MODES = {"月", "年"};

    @BindView(ViewIds2.ll_title_return)
    public FrameLayout mLlTitleReturn;
    @BindView(ViewIds2.vp_chart)
    public ViewPager mVpChart;
    @BindView(ViewIds2.tab_year_month)
    public TabLayout mTabYearMonth;
    @BindView(ViewIds2.slider_layout)
    public SliderLayout mSliderLayout;
    @BindView(ViewIds2.tv_classify)
    public TextView mTvClassify;

    /** "全部" (all) and the expense categories, each with its total. */
    public List<ChartCategory> categories = new ArrayList<>();
    public ListPopupWindow popupWindow;
    /** Category the charts show, null for all. */
    public String selectedCategory;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart;
    }

    @Override
    public void initData() {
        ChartCategory all = new ChartCategory();
        all.note = "全部";
        all.classifyId = R.drawable.ic_classify_add;
        categories.add(all);
        // Expense records (kind 1) are merged by note. Each adds to its own category and to the
        // all entry, so records food 10, food 5 and bus 3 give food 15, bus 3 and all 18.
        for (ChartCategory bill : recordCache.queryBuilder().where(ChartCategoryDao.Properties.Kind.eq(1)).list()) {
            ChartCategory category = null;
            for (ChartCategory c : categories) {
                if (c.note.equals(bill.note)) {
                    category = c;
                }
            }
            if (category == null) {
                // A new category takes the icon of the first record with its note.
                category = new ChartCategory(null, 0, 1, bill.note, bill.classifyId, null, null, null);
                categories.add(category);
            }
            category.amount += bill.amount;
            all.amount += bill.amount;
        }
    }

    @Override
    public void initViews(View rootView) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach resumed; the
        // others stay started.
        mVpChart.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return ChartTypeFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return MODES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return MODES[position];
            }
        });
        mTabYearMonth.setupWithViewPager(mVpChart);
        // Equal tabs across the screen: 1080 px over two modes is 540 px each.
        mSliderLayout.setTabWidth(DensityUtils.screenWidth() / MODES.length);
        // Swipes and tab taps both change the page, so the indicator follows either.
        mVpChart.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSliderLayout.slideTo(position);
            }
        });
    }

    /** Shows one category (null for all) on every chart page. */
    public void selectCategory(String category) {
        selectedCategory = category;
        mTvClassify.setText(category == null ? "全部" : category);
        // Only pages the child manager holds now are refreshed. A null selectedCategory means all,
        // shown as "全部" like the first entry of categories.
        for (Fragment page : getChildFragmentManager().getFragments()) {
            if (page instanceof ChartTypeFragment) {
                ((ChartTypeFragment) page).refresh();
            }
        }
    }
}

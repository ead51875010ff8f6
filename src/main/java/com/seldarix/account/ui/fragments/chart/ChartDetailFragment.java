package com.seldarix.account.ui.fragments.chart;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beiing.leafchart.SlideSelectLineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.seldarix.account.R;

import org.brilaria.account.db.ChartCategoryDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common2.AxisConfig;
import app.common2.AxisValue;
import app.common2.BaseFragment;
import app.common2.CalendarUtils;
import app.common2.ChartCategory;
import app.common2.ChartOffsetListener;
import app.common2.ChartStyle;
import app.common2.IconGridAdapter;
import app.ids.ViewIds2;
import butterknife.BindView;
import uc3.ud0.uc2.uc8.chart.ChartPoint;

/**
 * Expenses of one period (START, a month for MODE 0 or a year for MODE 1): a line of the daily
 * (monthly) sums, the totals and the categories by amount.
 */
public class ChartDetailFragment extends BaseFragment {
    @BindView(ViewIds2.select_chart)
    public SlideSelectLineChart mSelectChart;
    @BindView(ViewIds2.rv_chart_classify)
    public RecyclerView mRvChartClassify;
    @BindView(ViewIds2.app_bar)
    public AppBarLayout mAppBar;
    @BindView(ViewIds2.tv_expend_total_des)
    public TextView mTvExpendTotalDes;
    @BindView(ViewIds2.tv_expend_total)
    public TextView mTvExpendTotal;
    @BindView(ViewIds2.tv_account_total)
    public TextView mTvAccountTotal;
    @BindView(ViewIds2.tv_account_max)
    public TextView mTvAccountMax;

    public List<ChartCategory> bills = new ArrayList<>();
    public int mode;

    /**
     * Mode 1 is a year and anything else a month. Start is in epoch ms, and a null category means
     * every category.
     */
    public static ChartDetailFragment newInstance(int mode, long start, String category) {
        ChartDetailFragment fragment = new ChartDetailFragment();
        Bundle args = new Bundle();
        args.putInt("MODE", mode);
        args.putLong("START", start);
        args.putString("CATEGORY", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart_detail;
    }

    @Override
    public void initData() {
        mode = getArguments().getInt("MODE");
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(getArguments().getLong("START"));
        Calendar end = (Calendar) start.clone();
        // The range is half-open: a period ends just before the same time one month or year later,
        // so a record exactly at end belongs to the next period.
        end.add(mode == 1 ? Calendar.YEAR : Calendar.MONTH, 1);
        QueryBuilder<ChartCategory> query = recordCache.queryBuilder().where(ChartCategoryDao.Properties.Kind.eq(1),
                ChartCategoryDao.Properties.Date.ge(start.getTime()), ChartCategoryDao.Properties.Date.lt(end.getTime()));
        String category = getArguments().getString("CATEGORY");
        // A category narrows the query by note; without one, every expense of the period counts.
        if (category != null) {
            query.where(ChartCategoryDao.Properties.Note.eq(category));
        }
        bills = query.list();
    }

    @Override
    public void initViews(View rootView) {
        mAppBar.addOnOffsetChangedListener(new ChartOffsetListener(this));
        // One slot per month or per possible day, so a 30-day month leaves slot 30 at zero.
        int slots = mode == 1 ? 12 : 31;
        float[] sums = new float[slots];
        float total = 0;
        float max = 0;
        Map<String, ChartCategory> byCategory = new HashMap<>();
        for (ChartCategory bill : bills) {
            Calendar date = Calendar.getInstance();
            date.setTime(bill.date);
            // DAY_OF_MONTH runs 1 to 31 and MONTH 0 to 11, so both stay inside slots. Records
            // outside the period were already excluded by the query.
            sums[mode == 1 ? date.get(Calendar.MONTH) : date.get(Calendar.DAY_OF_MONTH) - 1] += bill.amount;
            total += bill.amount;
            // This is the largest single record, while peak below is the largest slot sum.
            max = Math.max(max, bill.amount);
            ChartCategory category = byCategory.get(bill.note);
            if (category == null) {
                // Records merge by note, and the first record of a note supplies the icon.
                category = new ChartCategory(null, 0, 1, bill.note, bill.classifyId, null, null, null);
                byCategory.put(bill.note, category);
            }
            category.amount += bill.amount;
        }
        mTvExpendTotalDes.setText(mode == 1 ? "年支出" : "月支出");
        mTvExpendTotal.setText(CalendarUtils.formatAmount(total));
        mTvAccountTotal.setText("共" + bills.size() + "笔");
        mTvAccountMax.setText("最大一笔 " + CalendarUtils.formatAmount(max));

        List<AxisValue> xs = new ArrayList<>();
        List<ChartPoint> points = new ArrayList<>();
        float peak = 0;
        for (int i = 0; i < slots; i++) {
            AxisValue x = new AxisValue();
            x.label = String.valueOf(i + 1);
            // In month mode only labels 1, 6, 11, 16, 21, 26 and 31 show; a year shows all twelve.
            x.visible = mode == 1 || i % 5 == 0;
            xs.add(x);
            points.add(new ChartPoint(0, 0, sums[i], i));
            peak = Math.max(peak, sums[i]);
        }
        List<AxisValue> ys = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            AxisValue y = new AxisValue();
            // Four y labels from 0 to peak in thirds: peak 300 gives 0, 100, 200, 300. With no
            // records all four are formatAmount(0).
            y.label = CalendarUtils.formatAmount(peak * i / 3);
            y.visible = true;
            ys.add(y);
        }
        ChartStyle line = new ChartStyle(points);
        line.maxValue = peak;
        mSelectChart.setAxisX(new AxisConfig(xs));
        mSelectChart.setAxisY(new AxisConfig(ys));
        mSelectChart.setChartData(line);

        List<ChartCategory> ranking = new ArrayList<>(byCategory.values());
        // Sorted in reverse of ChartCategory's natural order, so its compareTo decides the
        // ranking.
        Collections.sort(ranking, Collections.<ChartCategory>reverseOrder());
        List<Map<String, Object>> items = new ArrayList<>();
        for (ChartCategory category : ranking) {
            Map<String, Object> item = new HashMap<>();
            item.put("img", category.classifyId);
            item.put("name", category.note + "  " + CalendarUtils.formatAmount(category.amount));
            items.add(item);
        }
        mRvChartClassify.setLayoutManager(new LinearLayoutManager(activity));
        mRvChartClassify.setAdapter(new IconGridAdapter(activity, items));
    }
}

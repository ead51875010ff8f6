package com.seldarix.account.ui.avtivity;

import android.view.View;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.seldarix.account.R;

import org.brilaria.account.db.ChartCategoryDao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.common2.BaseActivity;
import app.common2.CalendarDay;
import app.common2.CalendarEventListener;
import app.common2.CalendarListener;
import app.common2.ChartCategory;
import app.common2.ItemFilter;
import app.common2.MonthLabelFormatter;
import app.common2.TextSlideAnimator;
import app.common2.TodayDecorator;
import app.common2.WeightedItem;
import app.res.ids.values.ViewIds;
import butterknife.BindView;
import butterknife.OnClick;
import database.DbManager;

/**
 * Calendar of daily amounts: each day of this month shows the sum of its bills (expenses negative),
 * today is circled; the arrows page through the weeks.
 */
public class CalendarActivity extends BaseActivity {
    @BindView(ViewIds.CALENDAR_VIEW)
    public MaterialCalendarView mCalendarView;
    @BindView(ViewIds.TV_TITLE_TIME)
    public TextView mTvTitleTime;

    public CalendarEventListener listener = new CalendarListener(this);
    public TextSlideAnimator titleChanger;
    public final List<WeightedItem> dayAmounts = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bill_calendar;
    }

    @Override
    public void initView() {
        titleChanger = new TextSlideAnimator(mTvTitleTime);
        titleChanger.setFormatter(new MonthLabelFormatter());
        titleChanger.setText(System.currentTimeMillis(), mCalendarView.getCurrentDate(), false);
    }

    @Override
    public void initData() {
        // The query range is [first of this month, first of next month).
        Calendar start = CalendarDay.today().getCalendar();
        start.set(Calendar.DAY_OF_MONTH, 1);
        // The end is built on a clone so start stays on the first of the month.
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 1);
        // There is one slot for each possible day of a month, and a bill's day d goes to index d -
        // 1.
        for (int i = 0; i < 31; i++) {
            dayAmounts.add(new WeightedItem());
        }
        for (ChartCategory bill : DbManager.getInstance().getRecordCache().queryBuilder()
                .where(ChartCategoryDao.Properties.Date.ge(start.getTime()), ChartCategoryDao.Properties.Date.lt(end.getTime())).list()) {
            // Expenses (kind 1) subtract and other kinds add. For example, an expense of 30 and an
            // income of 100 on day 5 leave slot 4 at 70.
            dayAmounts.get(CalendarDay.from(bill.date).day - 1).weight += bill.kind == 1 ? -bill.amount : bill.amount;
        }
        // Amounts are loaded for the current month only.
        mCalendarView.addDecorators(new ItemFilter(dayAmounts), new TodayDecorator());
    }

    @OnClick({ViewIds.LL_TITLE_LEFT, ViewIds.LL_TITLE_RIGHT})
    public void onViewClicked(View view) {
        if (view.getId() == ViewIds.LL_TITLE_LEFT) {
            mCalendarView.goToPrevious();
        } else {
            mCalendarView.goToNext();
        }
        // The title is refreshed from the date the calendar shows after paging.
        titleChanger.setText(System.currentTimeMillis(), mCalendarView.getCurrentDate(), true);
    }
}

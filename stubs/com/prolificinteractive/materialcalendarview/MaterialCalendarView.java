// Stand-in for material-calendarview's MaterialCalendarView (served, but it runs only beside the old
// support library): a pager of week pages built by the app's copies of the library's parts
// (WeekPagerAdapter, WeekView, CalendarDay, day decorators), with the members the app calls.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

import app.common2.CalendarDay;
import app.common2.SelectionListener;
import app.common2.WeekPagerAdapter;

public class MaterialCalendarView extends FrameLayout {
    public final ViewPager pager;
    public final WeekPagerAdapter adapter;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        adapter = new WeekPagerAdapter(this);
        pager.setAdapter(adapter);
        // pages start transparent (CalendarAdapterBase.instantiateItem): the one shown fades in
        pager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                page.setAlpha((float) Math.sqrt(1 - Math.min(1, Math.abs(position))));
            }
        });
        pager.setCurrentItem(adapter.getPositionForDate(CalendarDay.today()), false);
    }

    /**
     * This is always Sunday; MaterialCalendarView returns its set first day, by default the
     * locale's.
     */
    public int getFirstDayOfWeek() {
        return Calendar.SUNDAY;
    }

    public CharSequence getCalendarContentDescription() {
        return "Calendar";
    }

    /** A day that left the selection; nothing listens here. */
    public void dispatchOnDateSelected(CalendarDay day, boolean selected) {
    }

    public void addDecorators(SelectionListener... decorators) {
        for (SelectionListener decorator : decorators) {
            adapter.dayDecorators.add(decorator);
        }
        adapter.updateDayDecorators();
    }

    /** The first day of the page shown. */
    public CalendarDay getCurrentDate() {
        return adapter.dateRange.getItem(pager.getCurrentItem());
    }

    public void goToPrevious() {
        pager.setCurrentItem(pager.getCurrentItem() - 1, true);
    }

    public void goToNext() {
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }
}

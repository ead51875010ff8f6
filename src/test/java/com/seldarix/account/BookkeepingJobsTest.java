package com.seldarix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.seldarix.account.ui.avtivity.AccountRemindActivity;
import com.seldarix.account.ui.avtivity.AccountRemindAddActivity;
import com.seldarix.account.ui.avtivity.AddAccountActivity;
import com.seldarix.account.ui.avtivity.AddSortActivity;
import com.seldarix.account.ui.avtivity.AddUserDefineActivity;
import com.seldarix.account.ui.avtivity.CalendarActivity;
import com.seldarix.account.ui.avtivity.RemindManagerActivity;
import com.seldarix.account.ui.fragments.FragmentCenter;
import com.seldarix.account.ui.fragments.FragmentChart;
import com.seldarix.account.ui.card.CardAddActivity;
import com.seldarix.account.ui.card.CardRemindActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.common2.AmountLabelSpan;
import app.common2.CalendarDay;
import app.common2.CalendarDayView;
import app.common2.CalendarItem;
import app.common2.CategoryLabelTable;
import app.common2.ChartCategory;
import app.common2.ChoiceItem;
import app.common2.CircleHighlightSpan;
import app.common2.ViewPagerAdapter;
import app.common2.PreferenceHelper;
import app.ids.ViewIds2;
import app.res.ids.values.ViewIds;
import app.ui.main.tab.screen.MainTabActivity;
import database.DbManager;
import com.google.android.material.tabs.TabLayout;
import app.chart.RecordingCalendarProvider;

/**
 * The bookkeeping module's jobs, started by Intent after the host App's start opened its database.
 */
@RunWith(RobolectricTestRunner.class)
public class BookkeepingJobsTest {
    Application app;

    @Before
    public void freshPreferences() {
        app = RuntimeEnvironment.getApplication();
        // a fresh preferences singleton per test application
        PreferenceHelper.instance = null;
    }

    /** Runs what the clicks posted (ButterKnife re-enables clicks from the main looper). */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static MainTabActivity tab(int position) {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_bar);
        tabs.getTabAt(position).select();
        shadowOf(main.getMainLooper()).idle();
        return main;
    }

    @Test
    public void billAddedWithCategoryAmountAndDateIsListedAndTotalled() {
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class, new Intent()).setup().get();
        GridView page = (GridView) ((ViewPagerAdapter) add.mVpClassify.getAdapter()).views.get(0);
        page.performItemClick(null, 2, 2);
        add.mTvCalendar.performClick();
        add.mDatePicker.wheelGroup.firstWheel.setCurrentItem(add.dates.size() - 1);
        add.mDatePicker.wheelGroup.secondWheel.setCurrentItem(9);
        add.mDatePicker.wheelGroup.thirdWheel.setCurrentItem(30);
        add.mDatePicker.contentView.findViewById(ViewIds2.tv_reload).performClick();
        assertTrue(add.mTvDate.getText().toString().endsWith("0930"));
        for (int code : new int[]{49, 50, 157, 51, -3}) {
            add.keyboard.keyActionListener.onKey(code, null);
        }
        assertTrue(add.isFinishing());

        List<String> shown = texts(tab(0).findViewById(R.id.tab_content));
        assertTrue(shown.toString(), shown.contains("购物"));
        assertTrue(shown.toString(), shown.contains("-15.0"));
        assertTrue(shown.toString(), shown.contains("支出：15.0"));
        assertEquals("15", ((TextView) tab(0).findViewById(ViewIds2.tvExpend)).getText().toString());
    }

    @Test
    public void keyboardSavesANegativeAmountAndACommaLocaleSum() {
        Locale locale = Locale.getDefault();
        try {
            AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class, new Intent()).setup().get();
            // "3-5" then "+" gives "-2.00+"; deleting the "+" leaves the single negative number
            for (int code : new int[]{51, 156, 53, 157, -5, 157, -5, -3}) {
                add.keyboard.keyActionListener.onKey(code, null);
            }
            assertTrue(add.isFinishing());
            add = Robolectric.buildActivity(AddAccountActivity.class, new Intent()).setup().get();
            Locale.setDefault(Locale.GERMANY); // comma as the decimal separator
            for (int code : new int[]{49, 50, 157, 51, -3}) {
                add.keyboard.keyActionListener.onKey(code, null);
            }
            assertTrue(add.isFinishing());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void cardAddedShowsItsBank() {
        Intent intent = new Intent(app, CardAddActivity.class).putExtra("CARD_TYPE", 0);
        CardAddActivity add = Robolectric.buildActivity(CardAddActivity.class, intent).setup().get();
        add.mEtCardId.setText("6222021234567890123");
        assertEquals("中国工商银行", add.mTvCardBelong.getText().toString());
        add.mCbAgree.setChecked(true);
        add.findViewById(ViewIds2.bt_next).performClick();
        assertTrue(add.isFinishing());

        List<String> shown = texts(tab(1).findViewById(R.id.tab_content));
        assertTrue(shown.toString(), shown.contains("中国工商银行  **** 0123"));
    }

    @Test
    public void reminderAddedIsListedAndWrittenToTheCalendarWhenPermitted() {
        AccountRemindAddActivity add = Robolectric.buildActivity(AccountRemindAddActivity.class).setup().get();
        add.periodPicker.wheelGroup.firstWheel.setCurrentItem(1);
        add.periodPicker.submit();
        add.timePicker.wheelGroup.firstWheel.setCurrentItem(21);
        add.timePicker.wheelGroup.secondWheel.setCurrentItem(30);
        add.timePicker.contentView.findViewById(ViewIds2.OK_TEXT).performClick();
        add.findViewById(R.id.bt_save_remind).performClick();
        assertTrue(add.isFinishing());
        AccountRemindActivity list = Robolectric.buildActivity(AccountRemindActivity.class).setup().get();
        assertEquals("工作日 21:30", list.mLvRemind.getAdapter().getItem(0));

        RecordingCalendarProvider calendar = Robolectric.setupContentProvider(RecordingCalendarProvider.class, "com.android.calendar");
        CardRemindActivity denied = Robolectric.buildActivity(CardRemindActivity.class).setup().get();
        denied.mSwitchRemind.performClick();
        assertEquals(View.VISIBLE, denied.mLinShow.getVisibility());
        assertTrue(calendar.values.isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        long before = System.currentTimeMillis();
        CardRemindActivity remind = Robolectric.buildActivity(CardRemindActivity.class).setup().get();
        remind.mSwitchRemind.performClick();
        assertEquals(2, calendar.values.size());
        ContentValues event = calendar.values.get(0);
        assertEquals(7, (int) event.getAsInteger(CalendarContract.Events.CALENDAR_ID));
        assertTrue(event.getAsLong(CalendarContract.Events.DTSTART) >= before + 120000);
        assertEquals(1L, (long) calendar.values.get(1).getAsLong(CalendarContract.Reminders.EVENT_ID));
        remind.mSwitchRemind.performClick();
        assertFalse(remind.mLinShow.getVisibility() == View.VISIBLE);
    }

    static void bill(String category, float amount, int kind) {
        DbManager.getInstance().getRecordCache().insert(new ChartCategory(null, amount, kind, category,
                R.drawable.ic_category_selected, new Date(), "", ""));
    }

    @Test
    public void categoriesAreSortedAndACustomOneIsAdded() {
        Intent intent = new Intent(app, AddSortActivity.class).putExtra("ACCOUNT_TYPE", 1);
        AddSortActivity sort = Robolectric.buildActivity(AddSortActivity.class, intent).setup().get();
        sort.adapter.onItemClick(0);
        AddUserDefineActivity define = Robolectric.buildActivity(AddUserDefineActivity.class, intent).setup().get();
        define.mRvClassify.findViewHolderForAdapterPosition(3).itemView.findViewById(ViewIds2.ICON_CONTAINER).performClick();
        define.mEtClassifyName.setText("咖啡");
        define.mToolbar.rightText.performClick();
        assertTrue(define.isFinishing());

        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class).setup().get();
        List<String> names = new ArrayList<>();
        for (ChoiceItem item : add.mItems) {
            names.add(item.name);
        }
        assertEquals("出行", names.get(0));
        assertFalse(names.contains("餐饮"));
        assertEquals("咖啡", names.get(15));
        assertEquals(CategoryLabelTable.selected_icon_codes[3], add.mItems.get(15).selectedIcon);
    }

    @Test
    public void calendarShowsTheDayAmountsAndToday() {
        bill("餐饮", 20, 1);
        bill("薪资", 5, 2);
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        CalendarDay today = CalendarDay.today();
        assertEquals(-15f, calendar.dayAmounts.get(today.day - 1).weight, 0.001);
        CalendarDayView todayView = null;
        for (Object page : calendar.mCalendarView.adapter.views) {
            for (CalendarDayView day : ((CalendarItem) page).dayViews) {
                if (day.day.equals(today)) {
                    todayView = day;
                }
            }
        }
        List<Class<?>> spans = new ArrayList<>();
        for (Object span : todayView.spans) {
            spans.add(span.getClass());
        }
        assertTrue(spans.contains(AmountLabelSpan.class));
        assertTrue(spans.contains(CircleHighlightSpan.class));
    }

    @Test
    public void chartsTotalTheMonthByCategory() {
        bill("餐饮", 20, 1);
        bill("出行", 15, 1);
        bill("薪资", 100, 2);
        MainTabActivity main = tab(2);
        List<String> shown = texts(main.findViewById(R.id.tab_content));
        assertTrue(shown.toString(), shown.contains("35"));
        assertTrue(shown.toString(), shown.indexOf("餐饮  20") < shown.indexOf("出行  15"));
        FragmentChart chart = (FragmentChart) main.getSupportFragmentManager().findFragmentById(R.id.tab_content);
        chart.mTvClassify.performClick();
        chart.popupWindow.performItemClick(2);
        shadowOf(main.getMainLooper()).idle();
        shown = texts(main.findViewById(R.id.tab_content));
        assertTrue(shown.toString(), shown.contains("15") && !shown.contains("35"));
    }

    @Test
    public void mineCentreOpensItsScreens() {
        MainTabActivity main = tab(3);
        FragmentCenter centre = (FragmentCenter) main.getSupportFragmentManager().findFragmentById(R.id.tab_content);
        centre.mRvMine.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(main.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities();
        centre.mRvMine.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(main.getMainLooper()).idle();
        // the badge marks the entry tapped last only
        assertEquals(View.GONE, centre.mRvMine.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds2.iv_badge).getVisibility());
        assertEquals(View.VISIBLE, centre.mRvMine.findViewHolderForAdapterPosition(3).itemView.findViewById(ViewIds2.iv_badge).getVisibility());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RemindManagerActivity.class.getName(), next.getComponent().getClassName());
        RemindManagerActivity remind = Robolectric.buildActivity(RemindManagerActivity.class, next).setup().get();
        remind.findViewById(ViewIds.REL_REMIND_CREDIT).performClick();
        assertEquals(CardRemindActivity.class.getName(), shadowOf(remind).getNextStartedActivity().getComponent().getClassName());
    }
}

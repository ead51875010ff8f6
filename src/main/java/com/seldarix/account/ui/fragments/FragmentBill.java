package com.seldarix.account.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.seldarix.account.R;
import com.seldarix.account.ui.avtivity.AddAccountActivity;
import com.seldarix.account.ui.avtivity.BillDetailActivity;
import com.seldarix.account.ui.avtivity.BudgetActivity;
import com.seldarix.account.ui.avtivity.CalendarActivity;
import com.seldarix.account.ui.avtivity.CalendarContractActivity;

import org.brilaria.account.db.ChartCategoryDao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.common2.BaseFragment;
import app.common2.BillItemClickHandler;
import app.common2.BillListAdapter;
import app.common2.CalendarUtils;
import app.common2.ChartCategory;
import app.ids.ViewIds2;
import butterknife.BindView;
import butterknife.OnClick;

/**
 * The month's bills under day headers, with the month's expense and income totals.
 */
public class FragmentBill extends BaseFragment {
    @BindView(ViewIds2.tvExpend)
    public TextView mTvExpend;
    @BindView(ViewIds2.tvExpendDescribe)
    public TextView mTvExpendDescribe;
    @BindView(ViewIds2.tvIncome)
    public TextView mTvIncome;
    @BindView(ViewIds2.tvIncomeDescribe)
    public TextView mTvIncomeDescribe;
    @BindView(ViewIds2.toolbar)
    public Toolbar mToolbar;
    @BindView(ViewIds2.tvTitleTime)
    public TextView mTvTitleTime;
    @BindView(ViewIds2.ultimateRecyclerView)
    public UltimateRecyclerView mUltimateRecyclerView;

    public final List<ChartCategory> bills = new ArrayList<>();
    public BillListAdapter adapter;
    /** First day of the month shown. */
    public final Calendar month = CalendarUtils.today();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill;
    }

    @Override
    public void initData() {
        // The day is set here once, and later paging only moves the month, so it stays on the
        // first.
        month.set(Calendar.DAY_OF_MONTH, 1);
    }

    @Override
    public void initViews(View rootView) {
        adapter = new BillListAdapter(bills);
        adapter.listener = new BillItemClickHandler(this);
        mUltimateRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mUltimateRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so bills changed on other screens show up.
        loadBills();
    }

    /** The month's bills, newest first, and their totals. */
    public void loadBills() {
        // The query range is [first of the shown month, first of the next).
        Calendar end = (Calendar) month.clone();
        end.add(Calendar.MONTH, 1);
        bills.clear();
        bills.addAll(recordCache.queryBuilder()
                .where(ChartCategoryDao.Properties.Date.ge(month.getTime()), ChartCategoryDao.Properties.Date.lt(end.getTime()))
                .orderDesc(ChartCategoryDao.Properties.Date).list());
        // Sums are taken over exactly the bills listed.
        float expense = 0;
        float income = 0;
        for (ChartCategory bill : bills) {
            // Kind 1 counts as expense, and every other kind counts as income.
            if (bill.kind == 1) {
                expense += bill.amount;
            } else {
                income += bill.amount;
            }
        }
        // Calendar months start at 0, so 1 is added for display.
        int monthNumber = month.get(Calendar.MONTH) + 1;
        mTvTitleTime.setText(month.get(Calendar.YEAR) + "年" + monthNumber + "月");
        mTvExpendDescribe.setText(monthNumber + "月支出");
        mTvIncomeDescribe.setText(monthNumber + "月收入");
        mTvExpend.setText(CalendarUtils.formatAmount(expense));
        mTvIncome.setText(CalendarUtils.formatAmount(income));
        adapter.notifyDataSetChanged();
    }

    @OnClick({ViewIds2.llTitleContract, ViewIds2.tvTitleTime, ViewIds2.llTitleLeft, ViewIds2.llTitleRight,
            ViewIds2.llBillOptionFirst, ViewIds2.llBillOptionSecond, ViewIds2.tvBillOption, ViewIds2.llBillOptionThird})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The arrows page the month in place and reload without leaving the screen.
        if (id == ViewIds2.llTitleLeft || id == ViewIds2.llTitleRight) {
            // Calendar.add carries across years, so going back from the first month gives the
            // previous year's twelfth.
            month.add(Calendar.MONTH, id == ViewIds2.llTitleLeft ? -1 : 1);
            loadBills();
            return;
        }
        Class<?> screen;
        if (id == ViewIds2.llTitleContract) {
            screen = CalendarContractActivity.class;
        } else if (id == ViewIds2.tvTitleTime) {
            screen = CalendarActivity.class;
        } else if (id == ViewIds2.llBillOptionSecond) {
            screen = BillDetailActivity.class;
        } else if (id == ViewIds2.llBillOptionThird) {
            screen = BudgetActivity.class;
        } else {
            screen = AddAccountActivity.class;
        }
        startActivity(new Intent(activity, screen));
    }
}

package com.seldarix.account.ui.avtivity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.seldarix.account.R;

import org.brilaria.account.db.ChartCategoryDao;

import java.util.ArrayList;
import java.util.List;

import app.common2.BaseActivity;
import app.common2.BillListAdapter;
import app.common2.ChartCategory;
import app.res.ids.values.ViewIds;
import butterknife.BindView;
import database.DbManager;

/**
 * All bills of one kind (expense or income, the radio buttons), newest first.
 */
public class BillDetailActivity extends BaseActivity {
    @BindView(ViewIds.TOOLBAR)
    public Toolbar mToolbar;
    @BindView(ViewIds.ULTIMATE_RECYCLER_VIEW)
    public UltimateRecyclerView mUltimateRecyclerView;
    @BindView(ViewIds.RB_INCOME)
    public RadioButton mRbIncome;
    @BindView(ViewIds.RG_TYPE)
    public RadioGroup mRgType;

    public final List<ChartCategory> bills = new ArrayList<>();
    public BillListAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void initView() {
        adapter = new BillListAdapter(bills);
        mUltimateRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mUltimateRecyclerView.setAdapter(adapter);
        // check() in initData tells this listener when the checked id changes. The list can then
        // load here as well as through the direct call.
        mRgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any button other than income loads kind 1, expense.
                loadBills(checkedId == ViewIds.RB_INCOME ? 2 : 1);
            }
        });
    }

    @Override
    public void initData() {
        int kind = getIntent().getIntExtra("ACCOUNT_TYPE", 1);
        mRgType.check(kind == 2 ? ViewIds.RB_INCOME : ViewIds.RB_EXPEND);
        loadBills(kind);
    }

    public void loadBills(int kind) {
        // The list is cleared first so a repeated load replaces the bills rather than appending
        // them.
        bills.clear();
        // Kind 1 is expense and 2 is income, newest date first.
        bills.addAll(DbManager.getInstance().getRecordCache().queryBuilder()
                .where(ChartCategoryDao.Properties.Kind.eq(kind))
                .orderDesc(ChartCategoryDao.Properties.Date).list());
        adapter.notifyDataSetChanged();
    }
}

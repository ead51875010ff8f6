package com.seldarix.account.ui.card;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldarix.account.R;
import com.seldarix.account.ui.avtivity.BaseToolBarActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common2.BaseItemAdapter;
import app.common2.IconGridAdapter;
import app.ids.ViewIds2;
import butterknife.BindView;

/**
 * The banks a card can belong to; the one clicked is returned as "BANK".
 */
public class CardBelongActivity extends BaseToolBarActivity {
    @BindView(ViewIds2.rv_bank_belong)
    public RecyclerView mRvBankBelong;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_card_belong;
    }

    @Override
    public void initTitle() {
        setTitle("选择银行");
    }

    @Override
    public void initView() {
        // Rows follow BANKS in order, so a clicked position indexes BANKS directly.
        List<Map<String, Object>> banks = new ArrayList<>();
        for (String bank : CardAddActivity.BANKS) {
            Map<String, Object> item = new HashMap<>();
            // Every bank gets the same icon.
            item.put("img", R.drawable.ic_bank);
            item.put("name", bank);
            banks.add(item);
        }
        IconGridAdapter adapter = new IconGridAdapter(this, banks);
        adapter.listener = new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The "BANK" key is the one CardAddActivity reads, returned with RESULT_OK.
                setResult(RESULT_OK, new Intent().putExtra("BANK", CardAddActivity.BANKS[position]));
                finish();
            }
        };
        mRvBankBelong.setLayoutManager(new LinearLayoutManager(this));
        mRvBankBelong.setAdapter(adapter);
    }
}

package com.seldarix.account.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldarix.account.R;
import com.seldarix.account.ui.card.CardDetailActivity;

import org.brilaria.account.db.BankCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common2.BaseFragment;
import app.common2.BaseItemAdapter;
import app.common2.IconGridAdapter;
import app.ids.ViewIds2;
import butterknife.BindView;
import database.DbManager;

/**
 * The cards added: bank and the number's last four digits; a click opens the card.
 */
public class FragmentCard extends BaseFragment {
    @BindView(ViewIds2.llAddDeposit)
    public LinearLayout mLlAddDeposit;
    @BindView(ViewIds2.rvCard)
    public RecyclerView mRvCard;

    /**
     * Filled in place, never replaced: the adapter keeps this list from initViews, so onResume
     * clears and refills it.
     */
    public final List<Map<String, Object>> items = new ArrayList<>();
    public List<BankCard> cards = new ArrayList<>();
    public IconGridAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews(View rootView) {
        adapter = new IconGridAdapter(activity, items);
        adapter.listener = new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, CardDetailActivity.class);
                // Position indexes cards because onResume adds items in the same order as cards.
                // The cast stores a long extra whatever type id has.
                intent.putExtra("CARD_ID", (long) cards.get(position).id);
                startActivity(intent);
            }
        };
        mRvCard.setLayoutManager(new LinearLayoutManager(activity));
        mRvCard.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so cards added or removed elsewhere show on return.
        cards = DbManager.getInstance().getDaoSession().getBankCardDao().loadAll();
        items.clear();
        for (BankCard card : cards) {
            Map<String, Object> item = new HashMap<>();
            item.put("img", R.drawable.ic_bank);
            // Math.max keeps numbers shorter than four digits whole: "123" shows as "123", and
            // "6222021234567" as "4567".
            item.put("name", card.bank + "  **** " + card.number.substring(Math.max(0, card.number.length() - 4)));
            items.add(item);
        }
        adapter.notifyDataSetChanged();
    }
}

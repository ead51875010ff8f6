package com.seldarix.account.ui.avtivity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.seldarix.account.R;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.common2.AddSortCallback;
import app.common2.AddSortHelper;
import app.common2.AddSortListener;
import app.common2.AddSortSpanSizeLookup;
import app.common2.CategoryLabelTable;
import app.common2.ChoiceItem;
import app.common2.ClassifyUpdateEvent;
import app.common2.ItemDragCallback;
import app.common2.MoveItemAdapter;
import app.common2.PreferenceHelper;
import app.common2.SecondaryCategoryLabelTable;
import app.common2.SortCallbacks;
import app.contract.AddSortContract;
import app.event.EventHub;
import app.ids.ViewIds2;
import butterknife.BindView;

/**
 * Chooses and orders the categories of the add-bill grid; the list in use is saved on every change.
 */
public class AddSortActivity extends BaseToolBarActivity {
    @BindView(ViewIds2.rv_sort)
    public RecyclerView mRvSort;

    public int accountType;
    public MoveItemAdapter adapter;
    public ItemTouchHelper touchHelper;
    public AddSortContract presenter = new AddSortHelper(this);
    public SortCallbacks.Callback callback = new AddSortCallback(this);
    public SortCallbacks.SortListener sortListener = new AddSortListener(this);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_sort;
    }

    @Override
    public void initTitle() {
        setTitle("类别设置");
    }

    @Override
    public void initView() {
        // A missing ACCOUNT_TYPE extra means 1. Type 1 picks the primary label tables and the
        // expense preference key in save(). Any other value picks the secondary tables and the
        // income key.
        accountType = getIntent().getIntExtra("ACCOUNT_TYPE", 1);
        List<ChoiceItem> items = PreferenceHelper.getCommonList(this, accountType);
        // The size is taken before the loop adds anything. Items in [0, usedCount) are the
        // categories in use, and the built-in ones appended below are offered after them.
        int usedCount = items.size();
        String[] labels = accountType == 1 ? CategoryLabelTable.labels_code : SecondaryCategoryLabelTable.labels_code;
        int[] icons = accountType == 1 ? CategoryLabelTable.icon_codes : SecondaryCategoryLabelTable.icon_codes;
        int[] selected = accountType == 1 ? CategoryLabelTable.selected_icon_codes : SecondaryCategoryLabelTable.selected_icon_codes;
        for (int i = 0; i < labels.length; i++) {
            boolean used = false;
            // Each label is checked only against the saved items, not the ones appended in this
            // loop, and is matched by name. icons and selected are read at the label's index, so
            // all three tables must line up.
            for (int j = 0; j < usedCount; j++) {
                used |= labels[i].equals(items.get(j).name);
            }
            if (!used) {
                items.add(AddAccountActivity.choice(labels[i], icons[i], selected[i]));
            }
        }
        // With nothing saved, every built-in category counts as in use. For example, 0 saved and
        // 12 labels gives a used count of 12.
        adapter = new MoveItemAdapter(this, items, usedCount == 0 ? items.size() : usedCount);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setSpanSizeLookup(new AddSortSpanSizeLookup(this));
        mRvSort.setLayoutManager(manager);
        mRvSort.setAdapter(adapter);
        touchHelper = new ItemTouchHelper(new ItemDragCallback());
        touchHelper.attachToRecyclerView(mRvSort);
        EventHub.getInstance().register(this);
    }

    /** A custom category is added to those in use. */
    @Subscribe
    public void onClassifyUpdate(ClassifyUpdateEvent event) {
        // The new item goes in at the end of the in-use part. The count is raised so it stays
        // inside that part.
        adapter.items.add(adapter.usedCount, event.item);
        adapter.usedCount++;
        adapter.notifyDataSetChanged();
        save();
    }

    public void save() {
        // Only the in-use prefix is stored, copied out of the adapter's list.
        List<ChoiceItem> used = new ArrayList<>(adapter.items.subList(0, adapter.usedCount));
        PreferenceHelper.getInstance(this).getPreferences().preferences.edit()
                .putString(accountType == 1 ? "com.xywallet.EXPAND_COMMOM_LIST" : "com.xywallet.INCOME_COMMOM_LIST",
                        new Gson().toJson(used)).apply();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initView.
        EventHub.getInstance().unregister(this);
        super.onDestroy();
    }
}

package com.seldarix.account.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.seldarix.account.ui.avtivity.BalanceActivity;
import com.seldarix.account.ui.avtivity.BudgetActivity;
import com.seldarix.account.ui.avtivity.CalendarContractActivity;
import com.seldarix.account.ui.avtivity.RemindManagerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common2.IconGridAdapter;
import app.common2.MenuConfig;

/**
 * The mine centre's menu (MenuConfig); an entry with a screen opens it.
 */
public class CenterAdapter extends IconGridAdapter {
    /** Screen of each MenuConfig entry, null where the module has none. */
    public static final Class<?>[] SCREENS = {BalanceActivity.class, CalendarContractActivity.class, null,
            RemindManagerActivity.class, BudgetActivity.class, null, null, null};

    public CenterAdapter(final Context context) {
        super(context, menuItems());
        listener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes SCREENS, which has 8 entries, so a MenuConfig with more
                // titles throws here. A null entry ignores the tap.
                if (SCREENS[position] != null) {
                    context.startActivity(new Intent(context, SCREENS[position]));
                }
            }
        };
    }

    public static List<Map<String, Object>> menuItems() {
        List<Map<String, Object>> items = new ArrayList<>();
        // One entry per title, in MenuConfig order, which SCREENS must follow.
        for (int i = 0; i < MenuConfig.titles.length; i++) {
            Map<String, Object> item = new HashMap<>();
            // icons pairs with titles by index, so it needs at least as many entries.
            item.put("img", MenuConfig.icons[i]);
            item.put("name", MenuConfig.titles[i]);
            items.add(item);
        }
        return items;
    }
}

/*
 * Sets up a screen with a collapsing app bar and a vertical list whose rows come from
 * CenterAdapter. The app bar shows its title only when it is fully collapsed. getLayoutId names
 * the layout to inflate, and initViews wires the app bar listener and the list once the bound view
 * fields are available.
 */
package com.seldarix.account.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.seldarix.account.R;
import com.seldarix.account.adapter.CenterAdapter;

import app.ids.LayoutIds2;

import app.common2.BaseFragment;

/**
 * Screen built from the fragment_center layout; the three view fields are filled by the matching
 * view binding before initViews runs.
 */
public class FragmentCenter extends BaseFragment {
    @BindView(R.id.rv_mine)
    public RecyclerView mRvMine;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout mAppBarLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds2.fragment_center;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        // Show the title only once the app bar is fully collapsed
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
                // collapses; with a scroll range of 300, an offset of -300 shows the title and
                // -120 clears it.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    mCollapsingToolbar.setTitle("我的");
                } else {
                    // Clearing the title here means it disappears again as soon as the bar starts
                    // to expand.
                    mCollapsingToolbar.setTitle("");
                }
            }
        });
        // The default LinearLayoutManager lays the rows out as a vertical, top-to-bottom list.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        mRvMine.setLayoutManager(manager);
        mRvMine.setAdapter(new CenterAdapter(activity));
    }
}

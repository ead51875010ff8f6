package app.promo;

import androidx.fragment.app.Fragment;

import app.chart.TabBarLayout;

public interface TabPagerAdapter {
    int getCount();

    Fragment createFragment(int position);

    void styleTabBar(TabBarLayout tabBar);

    void onTabSelected(TabBarLayout tabBar, int position);

    TabBarLayout.TabItem[] getTabItems();

    final class TabPagerDefaults {
        // Nothing to do
        public static void onTabSelected(TabPagerAdapter adapter, TabBarLayout tabBar, int position) {}
    }
}

package app.promo;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.ui.settings.SettingsFragment;
import app.cynotia.CynotiaFragment;
import app.steps.ui.StepsFragment;
import app.web.WebFragment;

import app.chart.TabBarLayout;

import org.brilaria.template.tools.ToolsBoxManage;

public final class TabPagerFactory implements TabPagerAdapter {

    public TabPagerFactory() {
    }

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new CynotiaFragment();
            case 1:
                return new StepsFragment();
            case 2:
                return new WebFragment();
            case 3:
                return new SettingsFragment();
            case 4:
                return ToolsBoxManage.INSTANCE.getDefaultFragment();
            default:
                return new StepsFragment();
        }
    }

    @Override
    public void styleTabBar(TabBarLayout tabBar) {
        if (tabBar == null) return;
        tabBar.setBackgroundColor(ContextCompat.getColor(tabBar.getContext(), StepManager.tabBackground));
    }

    @Override
    public void onTabSelected(TabBarLayout tabBar, int position) {
        TabPagerAdapter.TabPagerDefaults.onTabSelected(this, tabBar, position);
        if (tabBar == null) return;
        int bgColorId = position == 0 ? StepManager.tabBackground : StepManager.tabBackgroundHighlight;
        tabBar.setBackgroundColor(ContextCompat.getColor(tabBar.getContext(), bgColorId));
    }

    @Override
    public TabBarLayout.TabItem[] getTabItems() {
        return new TabBarLayout.TabItem[]{
        new TabBarLayout.TabItem(DrawableIds.tab1Icon, DrawableIds.tab1IconSelected, StepManager.tabTextColor, StepManager.tabTextColorSelected, ThemeIds.resourceId02),
        new TabBarLayout.TabItem(DrawableIds.tab2Icon, DrawableIds.tab2IconSelected, StepManager.tabTextColor, StepManager.tabTextColorSelected, ThemeIds.resourceId06),
        new TabBarLayout.TabItem(DrawableIds.tab3Icon, DrawableIds.tab3IconSelected, StepManager.tabTextColor, StepManager.tabTextColorSelected, ThemeIds.resourceId03),
        new TabBarLayout.TabItem(DrawableIds.tab4Icon, DrawableIds.tab4IconSelected, StepManager.tabTextColor, StepManager.tabTextColorSelected, ThemeIds.resourceId04),
        new TabBarLayout.TabItem(DrawableIds.tab5Icon, DrawableIds.tab5IconSelected, StepManager.tabTextColor, StepManager.tabTextColorSelected, ThemeIds.resourceId05)};
    }
}

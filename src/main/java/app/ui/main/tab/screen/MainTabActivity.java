package app.ui.main.tab.screen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.seldarix.account.R;
import com.seldarix.account.ui.fragments.FragmentCard;
import com.seldarix.account.ui.fragments.FragmentCenter;
import com.seldarix.account.ui.fragments.FragmentChart;

import org.brilaria.template.account.TemplateAccountManage;

import app.res.ids.values.ViewIds;

/**
 * The bookkeeping module's tabs: bills (the module's default fragment), cards, charts and mine, shown
 * in the tab content frame.
 */
public class MainTabActivity extends AppCompatActivity {
    /**
     * Order matters: show() maps positions 0 to 3 onto these tabs.
     */
    public static final String[] TABS = {"账单", "卡包", "图表", "我的"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);
        TabLayout tabs = findViewById(R.id.tab_bar);
        for (String title : TABS) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        // The listener is added after the tabs, so the automatic selection of the first tab does
        // not call show(); hence the show(0) below.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        show(0);
    }

    public void show(int tab) {
        Fragment fragment = tab == 0 ? TemplateAccountManage.INSTANCE.getDefaultFragment()
                : tab == 1 ? new FragmentCard() : tab == 2 ? new FragmentChart() : new FragmentCenter();
        getSupportFragmentManager().beginTransaction().replace(ViewIds.TAB_CONTENT, fragment).commit();
    }
}

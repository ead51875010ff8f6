package app.promo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import app.analytics.ChannelRegistry;
import app.analytics.EventLogger;
import app.coin.signin.SettingsHolder;
import app.event.activity.ActivityTracker;
import app.config.RemoteConfig;
import ads.util.StringDecoder;
import app.ui.activity.SecureActivity;
import app.ui.fragment.FragmentSwitcher;
import app.util3.ResourceToast;

import app.chart.TabBarLayout;

import uce.ua2.deviceinfo.SdkFacade;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class TabActivity extends SecureActivity implements TabBarLayout.OnTabSelectedListener {

    public FragmentSwitcher fragmentSwitcher;
    public TabBarLayout tabBar;
    public TabPagerAdapter pagerAdapter;

    public TabActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onBackPressed() {
        final class BackAction extends Lambda<Unit> implements Function0<Unit> {

            public BackAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                showToast();
                return Unit.INSTANCE;
            }

            public final void showToast() {
                ResourceToast.show(TabActivity.this, ThemeIds.resourceId24, Toast.LENGTH_SHORT);
            }
        }
        ActivityTracker.throttle$default(ActivityTracker.companion.getInstance(), 0L, new BackAction(), 1, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityTabs);
        setupTabs();
        SettingsHolder.Companion.setEnabled(false);
        String performance = StringDecoder.decode(ChannelRegistry.getSplashChannel().isFirstRun() ? "" :
                RemoteConfig.INSTANCE.isMuted() ? "" :
                        !ChannelRegistry.getSplashChannel().isAdLoaded() ? "" :
                                "");
        String label = null;
        if (ChannelRegistry.getSplashChannel().isSkipEnabled()) {
            label = StringDecoder.decode("");
        } else if (ChannelRegistry.getSplashChannel().isSplashShown()) {
            label = StringDecoder.decode("");
        }
        EventLogger.log(StringDecoder.decode(""), performance, null, label, null, null, null, null, null, null, null, 2036, null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Intent intent2 = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent2, StringDecoder.decode(""));
        handleIntent(intent2);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, StringDecoder.decode(""));
        super.onSaveInstanceState(outState);
        outState.putParcelable(StringDecoder.decode(""), null);
    }

    @Override
    public void onStart() {
        super.onStart();
        SdkFacade.initialize();
        SdkFacade.startTracking();
        SdkFacade.resumeTracking();
    }

    @Override
    public void onTabSelected(int index) {
        FragmentSwitcher switcher = fragmentSwitcher;
        if (switcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        switcher.onTabSelected(index);
        TabPagerAdapter adapter = getPagerAdapter();
        if (adapter != null) {
            adapter.onTabSelected(tabBar, index);
        }
    }

    public final void selectTab(int index, int debugState, int c) {
        int targetTab = -1;
        switch (index) {
            case 0:
                targetTab = 0;
                break;
            case 1:
                targetTab = 1;
                break;
            case 2:
                targetTab = 2;
                break;
            case 3:
                targetTab = 3;
                break;
            case 4:
                targetTab = 4;
                break;
            default:
                break;
        }
        if (targetTab == -1) return;
        boolean alreadySelected = tabBar != null && tabBar.getCurrentItem() == targetTab;
        if (alreadySelected) return;
        FragmentSwitcher switcher = fragmentSwitcher;
        if (switcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        switcher.onTabSelected(targetTab);
        TabBarLayout bar = tabBar;
        if (bar != null) {
            bar.setCurrentItem(targetTab);
        }
    }

    public final void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        int i = extras != null ? extras.getInt(StringDecoder.decode(""), -1) : -1;
        int j = extras != null ? extras.getInt(StringDecoder.decode(""), -1) : -1;
        int k = extras != null ? extras.getInt(StringDecoder.decode(""), 16) : 16;
        selectTab(i, j, k);
    }

    public void setPagerAdapter(TabPagerAdapter adapter) {
        this.pagerAdapter = adapter;
    }

    public TabPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public final boolean isTabSelected(int index) {
        return tabBar != null && tabBar.getCurrentItem() == index;
    }

    public final void setupTabs() {
        TabPagerAdapter adapter = getPagerAdapter();
        if (adapter == null) {
            adapter = new TabPagerFactory();
            setPagerAdapter(adapter);
        }

        int pageCount = adapter.getCount();
        FragmentSwitcher switcher = new FragmentSwitcher(this, ViewIds.pagerContainer, pageCount);
        switcher.setFactory(new TabFragmentFactory(adapter));
        switcher.onTabSelected(0);
        fragmentSwitcher = switcher;

        TabBarLayout bar = findViewById(ViewIds.tabBar);
        if (bar != null) {
            bar.setItems(adapter.getTabItems());
            bar.setSelectedTabListener(this);
            bar.setCurrentItem(0);
        }
        tabBar = bar;
        adapter.styleTabBar(tabBar);
    }
}

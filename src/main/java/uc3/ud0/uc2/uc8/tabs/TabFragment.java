package uc3.ud0.uc2.uc8.tabs;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.main.base.fragment.BaseFragment;
import com.app.main.module.DrawableIds;
import app.promo.LayoutIds;
import app.promo.ViewIds;
import app.storage2.StorageHolder;
import app.util3.ToastHelper;
import ads.util.StringDecoder;
import com.google.android.material.tabs.TabLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.device.AppInfo;

/**
 * Фрагмент выбора одной из двух вкладок.
 */
public final class TabFragment extends BaseFragment implements View.OnClickListener {

    public int selectedTab = -1;

    public Function1<? super Integer, Unit> listener;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public TabFragment() {
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.tabFragmentLayout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, savedInstanceState);

        setupTabs();
        setupClickListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Находит View по идентификатору с кэшированием результата.
     * @param viewId Значение идентификатора View.
     * @return Объект View либо <code>null</code> в случае отсутствия View с заданным идентификатором.
     */
    public View findView(int viewId) {
        Map<Integer, View> localViewCache = this.viewCache;
        View cachedView = localViewCache.get(viewId);
        if (cachedView == null) {
            View root = this.getView();
            if (root != null) {
                cachedView = root.findViewById(viewId);
                if (cachedView != null) {
                    localViewCache.put(viewId, cachedView);
                }
            }
        }
        return cachedView;
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public final void setListener(Function1<? super Integer, Unit> callback) {
        this.listener = callback;
    }

    /**
     * Настраивает TabLayout с двумя вкладками.
     */
    public final void setupTabs() {
        TabLayout tabLayout = (TabLayout) this.findView(ViewIds.tabLayout);
        if (tabLayout != null) {
            tabLayout.addTab(tabLayout.newTab(), 0);
            tabLayout.addTab(tabLayout.newTab(), 1);
        }

        TabLayout tabLayout2 = (TabLayout) this.findView(ViewIds.tabLayout);
        if (tabLayout2 != null) {
            tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    public final void setupClickListeners() {
        ImageView firstTabIcon = (ImageView) this.findView(ViewIds.firstTabIcon);
        if (firstTabIcon != null) {
            firstTabIcon.setOnClickListener(this);
        }

        ImageView secondTabIcon = (ImageView) this.findView(ViewIds.secondTabIcon);
        if (secondTabIcon != null) {
            secondTabIcon.setOnClickListener(this);
        }

        TextView confirmButton = (TextView) this.findView(ViewIds.confirmButton);
        if (confirmButton != null) {
            confirmButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        Integer viewId = view != null ? view.getId() : null;
        if (viewId == null || viewId != ViewIds.firstTabIcon) {
            if (viewId == null || viewId != ViewIds.secondTabIcon) {
                if (viewId != null && viewId == ViewIds.confirmButton) {
                    if (this.selectedTab == -1) {
                        Context context = AppInfo.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
                        ToastHelper.show$default(context, StringDecoder.decode(""), 0, 4, null);
                        return;
                    }
                    StorageHolder.accessor.putInt(StringDecoder.decode(""), this.selectedTab);
                    Function1 function1 = this.listener;
                    if (function1 != null) {
                        function1.invoke(this.selectedTab);
                    }
                }
            } else {
                this.showSecondTab();
            }
        } else {
            this.showFirstTab();
        }
    }

    public final void showFirstTab() {
        this.selectedTab = 0;

        TabLayout tabLayout = (TabLayout) findView(ViewIds.tabLayout);
        if (tabLayout != null) {
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            if (tab != null) {
                tab.select();
            }
        }

        ImageView icFirstTab = (ImageView) findView(ViewIds.firstTabIcon);
        if (icFirstTab != null) {
            icFirstTab.setImageDrawable(ContextCompat.getDrawable(getAppContext(), DrawableIds.tabOneActive));
        }

        ImageView icSecondTab = (ImageView) findView(ViewIds.secondTabIcon);
        if (icSecondTab != null) {
            icSecondTab.setImageDrawable(ContextCompat.getDrawable(getAppContext(), DrawableIds.tabTwoInactive));
        }

        TextView firstTabText = (TextView) findView(ViewIds.firstTabText);
        if (firstTabText != null) {
            firstTabText.setTextSize(1, 24.0f);
        }

        TextView firstTabText2 = (TextView) findView(ViewIds.firstTabText);
        if (firstTabText2 != null) {
            firstTabText2.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }

        TextView secondTabText = (TextView) findView(ViewIds.secondTabText);
        if (secondTabText != null) {
            secondTabText.setTextSize(1, 14.0f);
        }

        TextView secondTabText2 = (TextView) findView(ViewIds.secondTabText);
        if (secondTabText2 != null) {
            secondTabText2.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }
    }

    /**
     * Переключает вкладку на вторую.
     */
    public final void showSecondTab() {
        this.selectedTab = 1;

        TabLayout tabLayout = (TabLayout) findView(ViewIds.tabLayout);
        if (tabLayout != null) {
            TabLayout.Tab tab = tabLayout.getTabAt(1);
            if (tab != null) {
                tab.select();
            }
        }

        ImageView icFirstTab = (ImageView) findView(ViewIds.firstTabIcon);
        if (icFirstTab != null) {
            icFirstTab.setImageDrawable(ContextCompat.getDrawable(getAppContext(), DrawableIds.tabOneInactive));
        }

        ImageView icSecondTab = (ImageView) findView(ViewIds.secondTabIcon);
        if (icSecondTab != null) {
            icSecondTab.setImageDrawable(ContextCompat.getDrawable(getAppContext(), DrawableIds.tabTwoActive));
        }

        TextView firstTabText = (TextView) findView(ViewIds.firstTabText);
        if (firstTabText != null) {
            firstTabText.setTextSize(1, 14.0f);
        }

        TextView firstTabText2 = (TextView) findView(ViewIds.firstTabText);
        if (firstTabText2 != null) {
            firstTabText2.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }

        TextView secondTabText = (TextView) findView(ViewIds.secondTabText);
        if (secondTabText != null) {
            secondTabText.setTextSize(1, 24.0f);
        }

        TextView secondTabText2 = (TextView) findView(ViewIds.secondTabText);
        if (secondTabText2 != null) {
            secondTabText2.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }
    }
}

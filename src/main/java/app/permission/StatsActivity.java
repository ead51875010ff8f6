package app.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ads.util.StringDecoder;
import app.livedata.LiveDataKt;
import app.promo.LayoutIds;
import app.promo.ViewIds;
import app.settings.AppSettingsLauncher;
import app.ui.activity.SecureActivity;
import net.selveto.ClientFactory;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public class StatsActivity extends SecureActivity {

    public DailyStatsAdapter adapter;
    public final Lazy<PermissionManagerViewModel> viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(PermissionManagerViewModel.class),
            new Function0<ViewModelStore>() {
                public final ViewModelStore invoke() {
                    ViewModelStore viewModelStore = StatsActivity.this.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode(""));
                    return viewModelStore;
                }
            },
            new Function0<ViewModelProvider.Factory>() {
                public final ViewModelProvider.Factory invoke() {
                    return ClientFactory.INSTANCE.getViewModelFactory(StatsActivity.this);
                }
            }
    );

    public final PermissionManagerViewModel getViewModel() {
        return (PermissionManagerViewModel) viewModel.getValue();
    }

    public static final void onBackClick(StatsActivity statsActivity, View view) {
        Intrinsics.checkNotNullParameter(statsActivity, StringDecoder.decode(""));
        statsActivity.onBackPressed();
    }

    public static final void onItemClick(StatsActivity statsActivity, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(statsActivity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(baseQuickAdapter, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        AppSettingsLauncher.INSTANCE.openSettings(statsActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityStats);

        ImageView imageView = (ImageView) findCachedView(ViewIds.backButton);
        if (imageView != null) {
            imageView.setOnClickListener(v -> {
                onBackClick(this, v);
            });
        }

        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.recyclerView);
        if (recyclerView != null) {
            DailyStatsAdapter adapter = new DailyStatsAdapter();
            
            adapter.setOnItemClickListener((adapterInstance, view, position) -> {
                StatsActivity.onItemClick(this, adapterInstance, view, position);
            });

            this.adapter = adapter; // store reference to adapter for list updates

            // Assign adapter to RecyclerView.
            recyclerView.setAdapter(adapter);
        }

        // Pushes every new page list from the view model into the adapter.
        final class PagesObserver extends Lambda implements Function1 {
            PagesObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                update((List) obj);
                return Unit.INSTANCE;
            }

            public final void update(List<? extends StatItem> list) {
                DailyStatsAdapter dailyStatsAdapter = adapter;
                if (dailyStatsAdapter != null) {
                    dailyStatsAdapter.setList(list);
                }
            }
        }
        LiveDataKt.observe(this, getViewModel().getPermissions(), new PagesObserver());
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().loadPermissions();
    }
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            View view2 = findViewById(id);
            if (view2 != null) {
                map.put(id, view2);
            }
            return view2;
        }
        return view;
    }
}

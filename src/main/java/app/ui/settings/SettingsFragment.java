package app.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import ads.util.StringDecoder;
import app.analytics.ChannelRegistry;
import com.weldeza.bridge.ads.IAdsChannel;
import app.device.AppInfo;
import app.pair.LongPair;
import app.promo.LayoutIds;
import com.app.main.feature.StringIds;
import app.promo.ViewIds;
import app.storage2.StorageHolder;
import net.selveto.ClientFactory;

import com.app.main.base.fragment.BaseFragment;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class SettingsFragment extends BaseFragment {

    public final Lazy viewModel$delegate;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public SettingsFragment() {
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                ClientFactory clientFactory = ClientFactory.INSTANCE;
                Context context = SettingsFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
                return clientFactory.getViewModelFactory(context);
            }
        }
        FactoryProducer viewModelFactoryProvider = new FactoryProducer();
        FragmentProducer fragmentProvider = new FragmentProducer(this);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelStoreProducer(fragmentProvider), this::getDefaultViewModelCreationExtras, viewModelFactoryProvider);
    }

    public final SettingsViewModel getModel() {
        return (SettingsViewModel) this.viewModel$delegate.getValue();
    }

    public View findCachedView(int id) {
        View view;
        Map<Integer, View> cache = this.viewCache;
        View existing = cache.get(id);
        if (existing != null) {
            return existing;
        }
        View viewRoot = getView();
        if (viewRoot != null) {
            View found = viewRoot.findViewById(id);
            if (found != null) {
                cache.put(id, found);
                view = found;
            } else {
                view = null;
            }
        } else {
            view = null;
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragmentSettings;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    public static final void onSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        StorageHolder.INSTANCE.putBoolean(StringDecoder.decode(""), isChecked);
        IAdsChannel channelRegistry = ChannelRegistry.getAdsChannel();
        channelRegistry.updatePrivacy();
    }

    public static final void openPrivacyPolicy(SettingsFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), fragment.getString(StringIds.privacyPolicy)).withString(StringDecoder.decode(""), StringDecoder.decode("")).navigation();
    }

    public static final void openSteps(View it) {
        ARouter router = ARouter.getInstance();
        router.build(StringDecoder.decode("")).navigation();
    }

    public static final void openUserAgreement(SettingsFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), fragment.getString(StringIds.userAgreement)).withString(StringDecoder.decode(""), StringDecoder.decode("")).navigation();
    }

    public static final void onEmptyClick(View it) {
    }

    public static final void onClearCacheClick(SettingsFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        fragment.getModel().clearCache();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus bus = EventBus.getDefault();
        bus.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onStepsCountRefreshedEvent(LongPair pair) {
        Intrinsics.checkNotNullParameter(pair, StringDecoder.decode(""));
        TextView stepsCountText = (TextView) findCachedView(ViewIds.stepsCountText);
        if (stepsCountText != null) {
            stepsCountText.setText(String.valueOf(ChannelRegistry.getStepCounterChannel().getStepCount()));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, savedInstanceState);
        RelativeLayout stepsLayout = (RelativeLayout) findCachedView(ViewIds.stepsLayout);
        if (stepsLayout != null) {
            stepsLayout.setOnClickListener(SettingsFragment::openSteps);
        }
        String buildTag = AppInfo.getBuildTag();
        Intrinsics.checkNotNullExpressionValue(buildTag, StringDecoder.decode(""));
        if (StringsKt.startsWith(buildTag, StringDecoder.decode(""), false)) {
            RelativeLayout optionalLayout = (RelativeLayout) findCachedView(ViewIds.optionalLayout);
            if (optionalLayout != null) {
                optionalLayout.setVisibility(View.GONE);
            }
        }
        String buildTag2 = AppInfo.getBuildTag();
        Intrinsics.checkNotNullExpressionValue(buildTag2, StringDecoder.decode(""));
        if (StringsKt.startsWith(buildTag2, StringDecoder.decode(""), false)) {
            RelativeLayout optionalLayout2 = (RelativeLayout) findCachedView(ViewIds.optionalLayout);
            if (optionalLayout2 != null) {
                optionalLayout2.setVisibility(View.GONE);
            }
        }
        RelativeLayout privacyLayout = (RelativeLayout) findCachedView(ViewIds.privacyLayout);
        if (privacyLayout != null) {
            privacyLayout.setOnClickListener(it -> openPrivacyPolicy(this, it));
        }
        RelativeLayout userAgreementLayout = (RelativeLayout) findCachedView(ViewIds.userAgreementLayout);
        if (userAgreementLayout != null) {
            userAgreementLayout.setOnClickListener(it -> openUserAgreement(this, it));
        }
        RelativeLayout clearCacheLayout = (RelativeLayout) findCachedView(ViewIds.clearCacheLayout);
        if (clearCacheLayout != null) {
            clearCacheLayout.setOnClickListener(it -> onClearCacheClick(this, it));
        }
        SwitchCompat switchCompat = (SwitchCompat) findCachedView(ViewIds.switchSetting);
        if (switchCompat != null) {
            StorageHolder.MmkvAccessor holder = StorageHolder.INSTANCE;
            switchCompat.setChecked(holder.getBoolean(StringDecoder.decode(""), true));
            switchCompat.setOnCheckedChangeListener(SettingsFragment::onSwitchChanged);
        }
        RelativeLayout noOpLayout = (RelativeLayout) findCachedView(ViewIds.noOpLayout);
        if (noOpLayout != null) {
            noOpLayout.setOnClickListener(SettingsFragment::onEmptyClick);
        }
        TextView settingsVersionText = (TextView) findCachedView(ViewIds.settingsVersionText);
        if (settingsVersionText != null) {
            settingsVersionText.setText(AppInfo.getVersionName());
        }
        TextView stepsCountText = (TextView) findCachedView(ViewIds.stepsCountText);
        if (stepsCountText != null) {
            stepsCountText.setText(String.valueOf(ChannelRegistry.getStepCounterChannel().getStepCount()));
        }
    }

    public static final class FragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment fragment;

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.fragment;
        }
    }

    public static final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Function0 ownerProducer;

        public ViewModelStoreProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNull(viewModelStore, StringDecoder.decode(""));
            return viewModelStore;
        }
    }
}

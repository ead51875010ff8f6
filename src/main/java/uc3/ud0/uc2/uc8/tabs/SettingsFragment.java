package uc3.ud0.uc2.uc8.tabs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.main.base.fragment.BaseFragment;
import com.app.main.module.DrawableIds;
import app.promo.LayoutIds;
import app.promo.ViewIds;
import app.storage2.StorageHolder;
import ads.util.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import widget.BrightnessSlider;
import widget.VolumeSlider;

/**
 * Фрагмент с настройками яркости, громкости и режима.
 */
public final class SettingsFragment extends BaseFragment {
    public float brightness;
    public float volume;
    public int mode;

    public Function1<? super Integer, Unit> listener;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public SettingsFragment() {
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.settingsFragmentLayout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(v, StringDecoder.decode(""));
        super.onViewCreated(v, savedInstanceState);
        BrightnessSlider brightnessSlider = (BrightnessSlider) this.findView(ViewIds.brightnessSlider);
        if (brightnessSlider != null) {
            brightnessSlider.setOnValueChangeListener(
                    (value) ->
                            setBrightness(this, value));
        }
        VolumeSlider volumeSlider = (VolumeSlider) this.findView(ViewIds.volumeSlider);
        if (volumeSlider != null) {
            volumeSlider.setOnValueChangeListener(
                    (value) ->
                            setVolume(this, value));
        }

        View saveButton = this.findView(ViewIds.saveButton);
        ((TextView) saveButton).setOnClickListener(
                (View.OnClickListener) (view) ->
                        onSaveClick(this, view));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mode == 0) {
            ImageView modeIcon0 = (ImageView) this.findView(ViewIds.modeIcon);
            modeIcon0.setImageResource(DrawableIds.tabOneInactive);
        } else{
            ImageView modeIcon0 = (ImageView) this.findView(ViewIds.modeIcon);
            modeIcon0.setImageResource(DrawableIds.tabTwoInactive);
        }
    }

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

    public final void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Сохраняет текущие настройки в хранилище.
     */
    public final void saveSettings() {
        StorageHolder.accessor.putFloat(StringDecoder.decode(""), this.volume);
        StorageHolder.accessor.putFloat(StringDecoder.decode(""), this.brightness);
    }

    public static final void setBrightness(SettingsFragment settingsFragment, float value) {
        Intrinsics.checkNotNullParameter(settingsFragment, StringDecoder.decode(""));
        settingsFragment.brightness = value;

    }

    public static final void onSaveClick(SettingsFragment settingsFragment, View view) {
        Intrinsics.checkNotNullParameter(settingsFragment, StringDecoder.decode(""));
        Activity activity = settingsFragment.getActivity();
        if (activity != null && !activity.isFinishing()) {
            settingsFragment.saveSettings();
            Function1 function1 = settingsFragment.listener;
            if (function1 != null) {
                function1.invoke(1);
            }
        }
    }

    public static final void setVolume(SettingsFragment settingsFragment, float value) {
        Intrinsics.checkNotNullParameter(settingsFragment, StringDecoder.decode(""));
        settingsFragment.volume = value;
    }
}

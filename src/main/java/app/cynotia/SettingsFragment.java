/*
 * Lets the user set three integers (sample rate, interval and timeout) with sliders, then persists
 * and broadcasts them. onViewCreated reads each value from StorageHolder.accessor, using 50, 5000
 * or 3000 when absent, seeds the fields, slider and text, and installs a slider listener. Slider
 * changes update the matching field and text. onPause saves the numbers parsed from the three
 * texts, and onDestroy posts a Version built from the fields on the default EventBus.
 */
package app.cynotia;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import widget.ValueSlider;

import java.util.LinkedHashMap;
import java.util.Map;

import app.version.Version;
import com.app.main.base.fragment.BaseFragment;

import app.promo.LayoutIds;
import app.promo.ViewIds;
import app.storage2.StorageHolder;
import ads.util.StringDecoder;

import org.greenrobot.eventbus.EventBus;

public final class SettingsFragment extends BaseFragment {
    public Map<Integer, View> views = new LinkedHashMap<>();
    /**
     * Latest value for each setting, taken from storage and then from the slider; these fields,
     * not the texts, are what onDestroy posts.
     */
    public int sampleRate;
    public int intervalMs;
    public int timeoutMs;

    public static final void onSampleRateChanged(SettingsFragment SettingsFragment, float value) {
        // The slider's float is truncated toward zero, so 4999.9 becomes 4999.
        int rate = SettingsFragment.sampleRate = (int) value;
        TextView sampleRateText = (TextView) SettingsFragment.findView(ViewIds.SAMPLE_RATE_TEXT);
        if (sampleRateText != null) {
            sampleRateText.setText(String.valueOf(rate));
        }

    }

    public static final void onIntervalChanged(SettingsFragment SettingsFragment, float value) {
        int interval = SettingsFragment.intervalMs = (int) value;
        TextView intervalText = (TextView) SettingsFragment.findView(ViewIds.INTERVAL_TEXT);
        if (intervalText != null) {
            intervalText.setText(String.valueOf(interval));
        }

    }

    public static final void onTimeoutChanged(SettingsFragment SettingsFragment, float value) {
        int timeout = SettingsFragment.timeoutMs = (int) value;
        TextView timeoutText = (TextView) SettingsFragment.findView(ViewIds.TIMEOUT_TEXT);
        if (timeoutText != null) {
            timeoutText.setText(String.valueOf(timeout));
        }

    }

    public static final void onCloseClick(SettingsFragment SettingsFragment, View it) {
        Activity activity = SettingsFragment.getActivity();
        // Finishes the host activity only while it is still alive and not already finishing.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            activity.finish();
        }

    }

    public SettingsFragment() {
        super();
        // The handler is created here but not kept.
        new MessageHandler();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ValueSlider intervalSlider = (ValueSlider) this.findView(ViewIds.INTERVAL_SLIDER);
        if (intervalSlider != null) {
            intervalSlider.setOnValueChangeListener((value) -> onIntervalChanged(this, value));
            // When the key is absent, 5000 is used.
            int interval = StorageHolder.accessor.getInt(StringDecoder.decode("DC0fBQIC"), 5000);
            this.intervalMs = interval;
            // The stored interval is passed first, then the constants 3000, 30000 and 100; the
            // stored value is not clamped here.
            intervalSlider.setRange(interval, 3000.0F, 30000.0F, 100.0F);
            TextView intervalText = (TextView) this.findView(ViewIds.INTERVAL_TEXT);
            if (intervalText != null) {
                intervalText.setText(String.valueOf(interval));
            }
        }

        ValueSlider sampleSlider = (ValueSlider) this.findView(ViewIds.SAMPLE_SLIDER);
        if (sampleSlider != null) {
            sampleSlider.setOnValueChangeListener((value) -> onSampleRateChanged(this, value));
            // When the key is absent, 50 is used.
            int rate = StorageHolder.accessor.getInt(StringDecoder.decode("DC0bFA4VBAU="), 50);
            this.sampleRate = rate;
            sampleSlider.setRange(rate, 30.0F, 100.0F, 1.0F);
            TextView sampleRateText = (TextView) this.findView(ViewIds.SAMPLE_RATE_TEXT);
            if (sampleRateText != null) {
                sampleRateText.setText(String.valueOf(rate));
            }
        }

        ValueSlider timeoutSlider = (ValueSlider) this.findView(ViewIds.TIMEOUT_SLIDER);
        if (timeoutSlider != null) {
            timeoutSlider.setOnValueChangeListener((value) -> onTimeoutChanged(this, value));
            // When the key is absent, 3000 is used.
            int timeout = StorageHolder.accessor.getInt(StringDecoder.decode("DC0eBAk="), 3000);
            this.timeoutMs = timeout;
            timeoutSlider.setRange(timeout, 2000.0F, 10000.0F, 100.0F);
            TextView timeoutText = (TextView) this.findView(ViewIds.TIMEOUT_TEXT);
            if (timeoutText != null) {
                timeoutText.setText(String.valueOf(timeout));
            }
        }

        ((ImageView) this.findView(ViewIds.CLOSE_BUTTON)).setOnClickListener((v) -> {
            onCloseClick(this, v);
        });
    }

    // Looks up a view in the fragment's root view and caches it by id.
    public View findView(int id) {
        Map<Integer, View> cache = this.views;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            view = root == null ? null : root.findViewById(id);
            if (view == null) {
                return null;
            }
            cache.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        this.views.clear();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.SETTINGS_FRAGMENT;
    }

    @Override
    public void onPause() {
        super.onPause();
        StorageHolder.MmkvAccessor storage = StorageHolder.accessor;
        String key = StringDecoder.decode("DC0bFA4VBAU=");
        // Saves what the texts show, which mirror the fields after every slider change. All three
        // text views must exist and hold integer text, or this throws.
        storage.putInt(key, Integer.parseInt(((TextView) this.findView(ViewIds.SAMPLE_RATE_TEXT)).getText().toString()));
        storage = StorageHolder.accessor;
        key = StringDecoder.decode("DC0fBQIC");
        storage.putInt(key, Integer.parseInt(((TextView) this.findView(ViewIds.INTERVAL_TEXT)).getText().toString()));
        storage = StorageHolder.accessor;
        key = StringDecoder.decode("DC0eBAk=");
        storage.putInt(key, Integer.parseInt(((TextView) this.findView(ViewIds.TIMEOUT_TEXT)).getText().toString()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The constructor gets the interval first, then the sample rate, then the timeout, which
        // differs from the field declaration order.
        EventBus.getDefault().post(new Version(this.intervalMs, this.sampleRate, this.timeoutMs));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views tied to the destroyed hierarchy so a recreated view is searched afresh.
        this.clearViewCache();
    }
}

package app.chart;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import ads.util.StringDecoder;

import uc9.ud4.ua4.ua2;
import uc9.ud4.ua5.uc5_2;
import uc9.ud4.ua5.uc6_2;

public final class SettingsActivityViewStoreProducer extends uc6_2<ViewModelStore> implements ua2<ViewModelStore> {
    public final ComponentActivity activity;

    public SettingsActivityViewStoreProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        uc5_2.¢(viewModelStore, StringDecoder.decode(""));
        return viewModelStore;
    }
}

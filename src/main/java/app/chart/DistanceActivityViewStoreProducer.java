package app.chart;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import ads.util.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DistanceActivityViewStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public DistanceActivityViewStoreProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNull(viewModelStore, StringDecoder.decode(""));
        return viewModelStore;
    }
}

package app.chart;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.ui.activity.SecureActivity;
import app.demo.DemoViewModel;
import net.selveto.ClientFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class SettingsActivity extends SecureActivity {

    public final Lazy viewModelDelegate;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getViewModel().loadData(2);
    }

    public final DemoViewModel getViewModel() {
        return (DemoViewModel) viewModelDelegate.getValue();
    }

    public SettingsActivity() {
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DemoViewModel.class), new SettingsActivityViewStoreProducer(this), new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return ClientFactory.INSTANCE.getViewModelFactory(SettingsActivity.this);
            }
        });
    }
}

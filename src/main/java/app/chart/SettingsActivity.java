package app.chart;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.ui.activity.SecureActivity;
import app.demo.DemoViewModel;
import net.selveto.ClientFactory;

import uc9.ub5_2;
import uc9.ud4.ua4.ua2;
import uc9.ud4.ua5.ud0_2;

public final class SettingsActivity extends SecureActivity {

    public final ub5_2 viewModelDelegate;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getViewModel().setMode(2);
    }

    public final DemoViewModel getViewModel() {
        return (DemoViewModel) viewModelDelegate.getValue();
    }

    public SettingsActivity() {
        this.viewModelDelegate = new ViewModelLazy(ud0_2.¢(DemoViewModel.class), new SettingsActivityViewStoreProducer(this), new ua2<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return ClientFactory.INSTANCE.provideFactory(SettingsActivity.this);
            }
        });
    }
}

package app.chart;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.activity.SecureActivity;
import app.promo.ViewIds;
import app.promo.LayoutIds;
import app.cynotia.SettingsFragment;

import kotlin.jvm.internal.Reflection;

@Route(path = "/ruxJHPwt/TargetManagerActivity")
public final class TargetManagerActivity extends SecureActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.targetManager);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        FrameLayout frameLayout = (FrameLayout) findView(ViewIds.containerFrame);
        if (frameLayout != null) {
            getSupportFragmentManager().beginTransaction().replace(ViewIds.containerFrame, new SettingsFragment()).addToBackStack(Reflection.getOrCreateKotlinClass(SettingsFragment.class).getSimpleName()).commitAllowingStateLoss();
        }
    }

    // Looks a view up by id once and caches it.
    public View findView(int id) {
        View view = this.viewCache.get(Integer.valueOf(id));
        if (view == null && (view = findViewById(id)) != null) {
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}

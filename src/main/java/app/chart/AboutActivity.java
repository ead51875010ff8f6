package app.chart;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;
import java.util.Map;

import app.promo.ViewIds;
import app.ui.settings.AgreementActivity;

import app.device.AppInfo;

@Route(path = "/ruxJHPwa/AboutActivity")
public final class AboutActivity extends AgreementActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextView textView = (TextView) findCachedView(ViewIds.tvVersion);
        if (textView != null) {
            textView.setText(AppInfo.getVersionName());
        }
    }

    // Looks a view up by id once and caches it.
    @Override
    public View findCachedView(int i) {
        View findView = this.viewCache.get(Integer.valueOf(i));
        if (findView == null && (findView = findViewById(i)) != null) {
            this.viewCache.put(Integer.valueOf(i), findView);
        }
        return findView;
    }

    public AboutActivity() {
    }
}

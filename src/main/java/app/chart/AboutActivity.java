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
    public View findCachedView(int id) {
        View view = this.viewCache.get(Integer.valueOf(id));
        if (view == null && (view = findViewById(id)) != null) {
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public AboutActivity() {
    }
}

package app.chart;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;
import java.util.Map;

import app.permission.StatsActivity;

@Route(path = "/ruxJHPwp/PermissionManagerActivity")
public final class PermissionManagerActivity extends StatsActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap();

    // Looks a view up by id once and caches it.
    @Override
    public View findCachedView(int id) {
        View view = this.viewCache.get(Integer.valueOf(id));
        if (view == null && (view = findViewById(id)) != null) {
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}

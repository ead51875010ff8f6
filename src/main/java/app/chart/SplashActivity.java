package app.chart;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;
import java.util.Map;

import ads.util.StringDecoder;
import app.splash.BaseSplashAct;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.device.AppInfo;
import app.sensor.StepCountManager;
import app.core.common.util.base.system.AppContextHolder;

@Route(path = "/ruxJHPs/SplashActivity")
public final class SplashActivity extends BaseSplashAct {

    public Map<Integer, View> viewCache2 = new LinkedHashMap();

    // Looks a view up by id once and caches it.
    public View findView(int id) {
        View view = this.viewCache2.get(Integer.valueOf(id));
        if (view == null && (view = findViewById(id)) != null) {
            this.viewCache2.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public boolean useShortDelay() {
        boolean isDebugMode = AppInfo.isDebugMode();
        boolean isOemBrandOne = isOemBrandOne();
        if (isOemBrandOne && !isDebugMode) {
            String buildTag = AppInfo.getBuildTag();
            Intrinsics.checkNotNullExpressionValue(buildTag, StringDecoder.decode(""));
            if (StringsKt.startsWith(buildTag, StringDecoder.decode(""), false)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBeforeSplash() {
        StepCountManager stepCountManager = StepCountManager.INSTANCE;
        Context context = AppContextHolder.INSTANCE.getContext();
        if (context == null) {
            context = getApplicationContext();
        }
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        stepCountManager.start(context);
    }

    public SplashActivity() {
    }
}

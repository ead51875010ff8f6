package app.chart;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;
import java.util.Map;

import ads.util.StringDecoder;
import app.splash.BaseSplashAct;

import uc9.ud4.ua5.uc5_2;
import uc9.udb.uc6_2;

import app.device.AppInfo;
import app.sensor.StepCountManager;
import app.context.AppContextHolder;

@Route(path = "/ruxJHPs/SplashActivity")
public final class SplashActivity extends BaseSplashAct {

    public Map<Integer, View> viewCache2 = new LinkedHashMap();

    // Looks a view up by id once and caches it.
    @Override
    public View findView(int i) {
        View findView = this.viewCache2.get(Integer.valueOf(i));
        if (findView == null && (findView = findViewById(i)) != null) {
            this.viewCache2.put(Integer.valueOf(i), findView);
        }
        return findView;
    }

    @Override
    public boolean useShortDelay() {
        boolean isDebugMode = AppInfo.isDebugMode();
        boolean isOemBrandOne = isOemBrandOne();
        if (isOemBrandOne && !isDebugMode) {
            String buildTag = AppInfo.getBuildTag();
            uc5_2.£(buildTag, StringDecoder.decode(""));
            if (uc6_2.¢(buildTag, StringDecoder.decode(""), false, 2, null)) {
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
        uc5_2.£(context, StringDecoder.decode(""));
        stepCountManager.start(context);
    }

    public SplashActivity() {
    }
}

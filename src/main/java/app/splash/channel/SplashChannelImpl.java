package app.splash.channel;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.splash.ISplashChannel;

import java.util.Observer;

import ads.util.StringDecoder;
import app.config.RemoteConfig;
import app.splash.SplashFlags;
import app.core.common.splash.agreement.CrashReport2;
import app.flags.FeatureFlags;

import lib.device.info.AppInfo;
import app.device2.DeviceChecks;

import uc9.ud4.ua5.uc5_2;

@Route(path = "/ruxJHPs/SplashChannel")
public final class SplashChannelImpl implements ISplashChannel {

    @Override
    public void init(Context context) {
        // Initialize channel, currently empty
    }

    @Override
    public void addObserver(Observer observer) {
        uc5_2.¤(observer, StringDecoder.decode("CA=="));
        CrashReport2.INSTANCE.addObserver(observer);
    }

    @Override
    public boolean isSplashShown() {
        Boolean value = FeatureFlags.INSTANCE.getSplashShown();
        // A null flag is treated as false; the same rule applies to the other boxed getters.
        return value != null ? value : false;
    }

    @Override
    public boolean isAdReady() {
        Boolean value = FeatureFlags.INSTANCE.getAdReady();
        return value != null ? value : false;
    }

    @Override
    public boolean isPrivacyAccepted() {
        boolean isAvailable = RemoteConfig.INSTANCE.isFeatureOn();
        // Device checks run only when the remote feature is on; otherwise both are recorded as
        // false.
        boolean mock = isAvailable ? DeviceChecks.isMockLocationAllowed() : false;
        boolean unknownSources = isAvailable ? DeviceChecks.isUnknownSourcesAllowed() : false;

        // The flags are written as a side effect of every call, before the result is computed.
        FeatureFlags.INSTANCE.setDebugMode(AppInfo.isDebugMode());
        FeatureFlags.INSTANCE.setMockLocation(mock);
        FeatureFlags.INSTANCE.setUnknownSources(unknownSources);
        // Returns true whenever the app is not in debug mode, and in debug mode only when the
        // remote config reports muted.
        return RemoteConfig.INSTANCE.isMuted() || !AppInfo.isDebugMode();
    }

    /**
     * Returns the flag stored in {@link SplashFlags}.
     */
    @Override
    public boolean isFirstRun() {
        // Returns the stored splash flag, false if it was never set.
        return SplashFlags.INSTANCE.getFlag();
    }


    @Override
    public boolean isSkipEnabled() {
        Boolean value = FeatureFlags.INSTANCE.getSkipEnabled();
        return value != null ? value : false;
    }

    @Override
    public boolean isAdLoaded() {
        Boolean value = FeatureFlags.INSTANCE.getAdLoaded();
        return value != null ? value : false;
    }
}

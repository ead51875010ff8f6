/*
 * Implements the splash channel interface, which ARouter registers under the route path below, by
 * reading and writing shared flags. isPrivacyAccepted is the only method here that writes
 * FeatureFlags. It stores debug mode in flag C and the mock-location and unknown-sources results
 * in flags A and B, which isSplashShown, isSkipEnabled and isAdLoaded read later. isAdReady reads
 * flag D.
 */
package app.splash.channel;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.splash.ISplashChannel;

import java.util.Observer;

import ads.util.StringDecoder;
import app.config.RemoteConfig;
import app.splash.SplashFlags;
import app.agreement.dialog.PrivacyNotifier;
import app.flags.FeatureFlags;

import app.device.AppInfo;
import app.gpuinfo.DeviceChecks;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/ruxJHPs/SplashChannel")
public final class SplashChannelImpl implements ISplashChannel {

    @Override
    public void init(Context context) {
        // Initialize channel, currently empty
    }

    @Override
    public void addObserver(Observer observer) {
        // Throws if observer is null, before anything reaches PrivacyNotifier.
        Intrinsics.checkNotNullParameter(observer, StringDecoder.decode("CA=="));
        PrivacyNotifier.INSTANCE.addObserver(observer);
    }

    @Override
    public boolean isSplashShown() {
        Boolean value = FeatureFlags.INSTANCE.getEnabledC();
        // A null flag maps to false, so an unset flag reads as false; the other flag getters
        // follow the same rule.
        return value != null ? value : false;
    }

    @Override
    public boolean isAdReady() {
        Boolean value = FeatureFlags.INSTANCE.getEnabledD();
        return value != null ? value : false;
    }

    @Override
    public boolean isPrivacyAccepted() {
        boolean isAvailable = RemoteConfig.INSTANCE.isFeatureOn();
        // When the remote feature is off, both device checks are skipped and flags A and B are
        // stored as false.
        boolean mock = isAvailable ? DeviceChecks.isMockLocationEnabled(AppInfo.getContext()) : false;
        boolean unknownSources = isAvailable ? DeviceChecks.isUnknownSourcesEnabled(AppInfo.getContext()) : false;

        FeatureFlags.INSTANCE.setEnabledC(AppInfo.isDebugMode());
        FeatureFlags.INSTANCE.setEnabledA(mock);
        FeatureFlags.INSTANCE.setEnabledB(unknownSources);
        // Returns true when remote config is muted or the build is not in debug mode; for example,
        // debug mode with muting off gives false.
        return RemoteConfig.INSTANCE.isMuted() || !AppInfo.isDebugMode();
    }

    /**
     * Returns the flag stored in {@link SplashFlags}.
     */
    @Override
    public boolean isFirstRun() {
        return SplashFlags.INSTANCE.getFlag();
    }


    @Override
    public boolean isSkipEnabled() {
        Boolean value = FeatureFlags.INSTANCE.getEnabledA();
        return value != null ? value : false;
    }

    @Override
    public boolean isAdLoaded() {
        Boolean value = FeatureFlags.INSTANCE.getEnabledB();
        return value != null ? value : false;
    }
}

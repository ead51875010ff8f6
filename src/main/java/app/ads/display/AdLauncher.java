package app.ads.display;

import android.app.Activity;
import android.widget.FrameLayout;

import app.analytics.ChannelRegistry;
import ads.config.EventCallbacks;
import ads.util.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class AdLauncher {

    public final void preload() {
        ChannelRegistry.getInstance().preload();
    }

    public final void show(Activity activity, EventCallbacks callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        ChannelRegistry.getInstance().showAd(activity, callback);
    }

    public final void showBanner(FrameLayout container) {
        ChannelRegistry.getInstance().showBanner(container, null);
    }

    public final void show(boolean isReward, Activity activity, EventCallbacks callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        if (isReward) {
            ChannelRegistry.getInstance().showRewardAd(activity, callback);
        } else {
            ChannelRegistry.getInstance().showInterstitialAd(activity, callback);
        }
    }

    public static final AdLauncher INSTANCE = new AdLauncher();

}

package app.ads.display;

import android.app.Activity;
import android.widget.FrameLayout;

import app.analytics.ChannelRegistry;
import ads.config.EventCallbacks;
import ads.util.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class AdLauncher {

    public final void destroyAd() {
        ChannelRegistry.getAdsChannel().preload();
    }

    public final void launch(Activity activity, EventCallbacks callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        ChannelRegistry.getAdsChannel().showAd(activity, callback);
    }

    public final void showAd(FrameLayout container) {
        ChannelRegistry.getAdsChannel().showBanner(container, null);
    }

    public final void launch(boolean isReward, Activity activity, EventCallbacks callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        if (isReward) {
            ChannelRegistry.getAdsChannel().showRewardAd(activity, callback);
        } else {
            ChannelRegistry.getAdsChannel().showInterstitialAd(activity, callback);
        }
    }

    public static final AdLauncher INSTANCE = new AdLauncher();

}

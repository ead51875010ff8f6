// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which can't be had: SDK set-up. Ads load only after
// initialize(); a load then answers on the main looper with a blank ad view, or with an AdError when
// the SDK is not set up, the device is offline or the ad unit id is empty.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;

public class GMMediationAdSdk {
    public static final int ERROR_NOT_INITIALIZED = 1;
    public static final int ERROR_NO_AD_UNIT = 2;
    public static final int ERROR_NO_NETWORK = 3;
    public static GMAdConfig config;
    public static GMPrivacyConfig privacyConfig;
    public static GMConfigUserInfoForSegment userInfoForSegment;

    /**
     * The context is not used here, unlike in the SDK, which starts up with it.
     */
    public static void initialize(Context context, GMAdConfig adConfig) {
        config = adConfig;
        privacyConfig = adConfig.privacyConfig;
        userInfoForSegment = adConfig.userInfoForSegment;
    }

    public static void updatePrivacyConfig(GMPrivacyConfig privacy) {
        privacyConfig = privacy;
    }

    public static void setUserInfoForSegment(GMConfigUserInfoForSegment info) {
        userInfoForSegment = info;
    }

    /** Null when an ad for this unit may load, else the error the load fails with. */
    public static AdError checkLoad(Context context, String adUnitId) {
        if (config == null) {
            return new AdError(ERROR_NOT_INITIALIZED, "sdk not initialized");
        }
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return new AdError(ERROR_NO_NETWORK, "network unavailable");
        }
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new AdError(ERROR_NO_AD_UNIT, "empty ad unit id");
        }
        return null;
    }

    /** Runs a load answer after the caller's own call returns, as the real SDK answers later. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /**
     * Covers the activity's content with a blank ad view; a tap on it closes the ad: the view
     * goes and onClose runs.
     */
    public static View showFullScreen(Activity activity, Runnable onClose) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View view = blankView(activity);
        view.setOnClickListener(v -> {
            content.removeView(view);
            onClose.run();
        });
        content.addView(view, new ViewGroup.LayoutParams(-1, -1));
        return view;
    }

    /** The blank view every stand-in ad shows. */
    public static View blankView(Context context) {
        View view = new View(context);
        view.setBackgroundColor(Color.LTGRAY);
        view.setContentDescription("ad");
        return view;
    }
}

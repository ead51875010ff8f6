/*
 * Click action with two outcomes. It either refreshes the coin views and sends users without
 * real-name verification to the task hub, or, when settings say enabled and hidden and the user is
 * verified, it may play the enter animation and then shows an ad.
 */
package app.coin.signin;

import android.app.Activity;
import android.content.Context;

import com.weldeza.bridge.ads.IAdsChannel;

import app.analytics.ChannelRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignInFragment$6$1 extends Lambda implements Function0 {
    public final SignInFragment fragment;

    public SignInFragment$6$1(SignInFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        // If any one of the three conditions fails, this branch runs.
        if (!SettingsHolder.Companion.isEnabled() || !SettingsHolder.Companion.isHidden() || !ChannelRegistry.getMineChannel().isRealNameVerified()) {
            fragment.initCoinViews();
            if (!ChannelRegistry.getMineChannel().isRealNameVerified()) {
                fragment.navigateToTaskHub();
            }
        } else {
            if (!SettingsHolder.INSTANCE.isTaskDone() && ChannelRegistry.getHomeChannel().isCoinEnabled()) {
                fragment.runEnterAnim();
            }
            IAdsChannel adsChannel = ChannelRegistry.getAdsChannel();
            Context context = fragment.getContext();
            // A context that is not an Activity, or null when the fragment is detached, is passed
            // as null.
            adsChannel.showAd(context instanceof Activity ? (Activity) context : null, null);
        }
    }
}

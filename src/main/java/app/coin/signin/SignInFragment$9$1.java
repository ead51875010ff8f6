/*
 * Result callback for the sign relation request sent after the step count grows. It stores the new
 * step count on the fragment, allows claiming, logs an event, adds coins equal to the first
 * incentive value, and starts the fly position calculation for the reward views. The step count is
 * written first, so the next click compares against the new value.
 */
package app.coin.signin;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import java.util.ArrayList;

import app.analytics.ChannelRegistry;
import app.analytics.EventLogger;
import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;

public final class SignInFragment$9$1 extends Lambda implements Function1 {
    public final SignInFragment fragment;
    public final IntRef stepCount;

    public SignInFragment$9$1(SignInFragment fragment, IntRef stepCount) {
        super(1);
        this.fragment = fragment;
        this.stepCount = stepCount;
    }

    @Override
    public Object invoke(Object result) {
        handleResult((SignRelationTaskBean) result);
        return Unit.INSTANCE;
    }

    public final void handleResult(SignRelationTaskBean result) {
        SignPromotionBean promotion;
        ArrayList<IncentContentsItemBean> rewards;
        IncentContentsItemBean firstReward;
        int growthValue = 0;

        // Copies the IntRef value as it is at callback time, not at request time, so a write to
        // the Ref made before the result arrives is the value stored.
        fragment.stepCount = stepCount.element;
        fragment.canClaim = true;
        // The reward is the value of the first incentive entry, 0 when there is none
        if (!(result == null || (promotion = result.getPromotion()) == null || (rewards = promotion.getIncentContents()) == null)) {
            firstReward = CollectionsKt.getOrNull(rewards, 0);
            if (firstReward != null) {
                growthValue = firstReward.getValue();
            }
        }
        EventLogger.trackEvent(StringDecoder.decode("BRMPGjhFHxgAHDMCDx0b"), null, null, null, null, null, null, null, null, null, null, 2046, null);
        ChannelRegistry.getCoinChannel()
            .addCoins(growthValue);
        // The three views come from the fragment's cached-view lookup; a cast fails if a found
        // view has a different type.
        fragment.calculateFlyPositions((LottieAnimationView) fragment.findCachedView(ViewIds.rewardAnimation), (TextView) fragment.findCachedView(ViewIds.rewardText), (ConstraintLayout) fragment.findCachedView(ViewIds.rewardLayout));
    }
}

/*
 * Shared stateless result callback for a sign relation request with no new steps. It logs the same
 * event as SignInFragment$9$1 and adds the first incentive value as coins, but leaves the
 * fragment's step count, claim flag and animation untouched.
 */
package app.coin.signin;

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

public final class SignInFragment$9$1_ extends Lambda implements Function1 {
    public static final SignInFragment$9$1_ INSTANCE = new SignInFragment$9$1_();

    public SignInFragment$9$1_() {
        super(1);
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

        // For example, a promotion whose list holds one entry of value 5 adds 5 coins; a null
        // result, promotion or list, or an empty list, adds 0.
        if (!(result == null || (promotion = result.getPromotion()) == null || (rewards = promotion.getIncentContents()) == null)) {
            firstReward = CollectionsKt.getOrNull(rewards, 0);
            if (firstReward != null) {
                growthValue = firstReward.getValue();
            }
        }
        EventLogger.trackEvent(StringDecoder.decode("BRMPGjhFHxgAHDMCDx0b"), null, null, null, null, null, null, null, null, null, null, 2046, null);
        ChannelRegistry.getCoinChannel()
                .addCoins(growthValue);
    }
}

/*
 * Result callback for a sign relation request that takes the reward value of the first incentive
 * entry in the result's promotion and adds that many coins through the coin channel. It holds no
 * state, so one shared instance serves every call.
 */
package app.coin.signin;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import java.util.ArrayList;

import app.analytics.ChannelRegistry;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignInFragment$15$1 extends Lambda implements Function1 {
    public static final SignInFragment$15$1 INSTANCE = new SignInFragment$15$1();

    public SignInFragment$15$1() {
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

        // A null result, promotion or incentive list, or an empty list, leaves growthValue at 0,
        // so addCoins still runs, with 0.
        if (!(result == null || (promotion = result.getPromotion()) == null || (rewards = promotion.getIncentContents()) == null)) {
            firstReward = CollectionsKt.getOrNull(rewards, 0);
            if (firstReward != null) {
                growthValue = firstReward.getValue();
            }
        }
        ChannelRegistry.getCoinChannel()
            .addCoins(growthValue);
    }
}

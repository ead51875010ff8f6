/*
 * Sign relation result callback that marks the prompt as shown, then sets coins to the value of
 * the first incentive entry. It differs from SignInFragment$18$1 in that it never checks
 * checkShownToday and never calls enable.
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

public final class SignInFragment$21$1 extends Lambda implements Function1 {
    public SignInFragment$21$1(SignInFragment fragment) {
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

        // Runs before the result is inspected, so a null result still marks the prompt.
        SettingsHolder.Companion.markPrompted();
        // A missing link in the chain or an empty list yields setCoins(0).
        if (!(result == null || (promotion = result.getPromotion()) == null || (rewards = promotion.getIncentContents()) == null)) {
            firstReward = CollectionsKt.getOrNull(rewards, 0);
            if (firstReward != null) {
                growthValue = firstReward.getValue();
            }
        }
        ChannelRegistry.getCoinChannel()
                .setCoins(growthValue);
    }
}

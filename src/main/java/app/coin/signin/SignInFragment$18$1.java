/*
 * Result callback for a sign relation request that first updates the prompt settings and then
 * passes the first incentive entry's value to setCoins. Unlike the adding variants, it calls
 * setCoins and not addCoins, so the value is not summed onto anything here.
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

public final class SignInFragment$18$1 extends Lambda implements Function1 {

    public SignInFragment$18$1(SignInFragment fragment) {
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

        // Settings change even for a null result, because this runs before any check of the
        // result.
        SettingsHolder.Companion.markPrompted();
        if (!SettingsHolder.Companion.checkShownToday()) {
            SettingsHolder.Companion.enable();
        }

        // A missing promotion, list or first entry gives setCoins(0).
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

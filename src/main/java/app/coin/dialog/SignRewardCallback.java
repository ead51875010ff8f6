package app.coin.dialog;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import java.util.ArrayList;

import app.analytics.ChannelRegistry;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 签到任务结果回调：取第一项奖励值并更新。
 */
public final class SignRewardCallback extends Lambda<Unit> implements Function1<SignRelationTaskBean, Unit> {
    public static final SignRewardCallback INSTANCE = new SignRewardCallback();

    public SignRewardCallback() {
        super(1);
    }

    @Override
    public final Unit invoke(SignRelationTaskBean it) {
        applyValue(it);
        return Unit.INSTANCE;
    }

    public final void applyValue(SignRelationTaskBean it) {
        int i;
        if (it == null) {
            i = 0;
        } else {
            SignPromotionBean promotion = it.getPromotion();
            if (promotion == null) {
                i = 0;
            } else {
                ArrayList<IncentContentsItemBean> incentContents = promotion.getIncentContents();
                if (incentContents == null) {
                    i = 0;
                } else {
                    IncentContentsItemBean incentContentsItemBean = CollectionsKt.getOrNull(incentContents, 0);
                    if (incentContentsItemBean == null) {
                        i = 0;
                    } else {
                        i = incentContentsItemBean.getValue();
                    }
                }
            }
        }
        ChannelRegistry.getCoinChannel().addCoins(i);
    }
}

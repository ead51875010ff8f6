package app.phrase;

import java.util.ArrayList;

import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import app.analytics.ChannelRegistry;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A callback for handling the completion of a sign-in task.
 * It extracts reward information and forwards it to the Coin Channel.
 */
public final class SignTaskCallback extends Lambda implements Function1 {

    public static final SignTaskCallback INSTANCE = new SignTaskCallback();

    public SignTaskCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object taskBean) {
        onTaskLoaded((SignRelationTaskBean) taskBean);
        return Unit.INSTANCE;
    }

    public final void onTaskLoaded(SignRelationTaskBean taskBean) {
        int itemValue = 0;
        if (taskBean != null) {

            SignPromotionBean it = taskBean.getPromotion();


            if (it != null) {

                ArrayList contentList = it.getIncentContents();


                if (contentList != null) {

                    IncentContentsItemBean firstItem = (IncentContentsItemBean) CollectionsKt.getOrNull(contentList, 0);


                    if (firstItem != null) {

                        itemValue = firstItem.getValue();
                    }
                }
            }
        }
        ChannelRegistry.getCoinChannel().addCoins(itemValue);
    }
}

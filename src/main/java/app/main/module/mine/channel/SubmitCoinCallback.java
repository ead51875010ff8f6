package app.main.module.mine.channel;

import android.content.Context;

import com.weldeza.bridge.coin.SignRelationTaskBean;

import app.makemoney.StringRes;
import app.wallet.withdraw.list.CountdownDialog;
import app.util3.ResourceToast;
import ads.util.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SubmitCoinCallback extends Lambda implements Function1 {

    final Context context;
    final Function1<Boolean, Unit> callback;
    final MineChannel channel;
    final double amount;

    SubmitCoinCallback(Context context, Function1<? super Boolean, Unit> callback, MineChannel channel, double amount) {
        super(1);
        this.context = context;
        this.callback = (Function1<Boolean, Unit>) callback;
        this.channel = channel;
        this.amount = amount;
    }

    @Override
    public Object invoke(Object result) {
        onTaskResult((SignRelationTaskBean) result);
        return Unit.INSTANCE;
    }

    private final void onTaskResult(SignRelationTaskBean result) {
        int alternateMessage;
        if (!Intrinsics.areEqual(result != null ? result.getSubmitTaskCode() : null, StringDecoder.decode(""))) {
            if (Intrinsics.areEqual(result != null ? result.getSubmitTaskCode() : null, StringDecoder.decode(""))) {
                alternateMessage = StringRes.ALTERNATE_MESSAGE;
            } else {
                alternateMessage = StringRes.ERROR_MESSAGE;
            }
            Function1 callback = this.callback;
            if (callback != null) {
                callback.invoke(false);
            }
            ResourceToast.show(this.context, alternateMessage, 0, 2, null);
            return;
        }
        if (this.context != null) {
            this.channel.reportReward(this.amount);
            new CountdownDialog(this.context, String.valueOf(this.amount)).show();
        }
        Function1 function12 = this.callback;
        if (function12 != null) {
            function12.invoke(true);
        }
    }
}

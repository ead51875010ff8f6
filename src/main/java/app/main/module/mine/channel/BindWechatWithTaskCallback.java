package app.main.module.mine.channel;

import android.content.Context;

import com.weldeza.bridge.mine.bean.AccountInfo;

import app.analytics.EventLogger;
import app.makemoney.StringRes;
import app.util3.ResourceToast;
import ads.util.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BindWechatWithTaskCallback extends Lambda implements Function1 {

    final MineChannel channel;
    final Context context;
    final int type;
    final int id;
    final double amount;
    final String taskName;
    final AccountInfo info;
    final String extra;
    final Function1<Boolean, Unit> callback;

    BindWechatWithTaskCallback(MineChannel channel, Context context, int type, int id, double amount, String taskName, AccountInfo info, String extra, Function1<? super Boolean, Unit> callback) {
        super(1);
        this.channel = channel;
        this.context = context;
        this.type = type;
        this.id = id;
        this.amount = amount;
        this.taskName = taskName;
        this.info = info;
        this.extra = extra;
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public Object invoke(Object result) {
        onBindResult(((Boolean) result).booleanValue());
        return Unit.INSTANCE;
    }

    private final void onBindResult(boolean result) {
        if (result) {
            EventLogger.log(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
            this.channel.submitCoin(this.context, this.type, this.id, this.amount, this.taskName, this.info, this.extra, this.callback);
            return;
        }
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(false);
        }
        ResourceToast.show(this.context, StringRes.ERROR_MESSAGE, 0, 2, null);
    }
}

package app.main.module.mine.channel;

import android.app.Activity;
import android.content.Context;

import com.weldeza.bridge.mine.bean.AccountInfo;

import app.analytics.ChannelRegistry;
import app.analytics.EventLogger;
import app.makemoney.StringRes;
import app.util3.ResourceToast;
import ads.util.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AccountCheckWithTaskCallback extends Lambda implements Function1 {

    final Function1<Boolean, Unit> callback;
    final Context context;
    final MineChannel channel;
    final int type;
    final int id;
    final double amount;
    final String taskName;
    final String extra;

    AccountCheckWithTaskCallback(Function1<? super Boolean, Unit> callback, Context context, MineChannel channel, int type, int id, double amount, String task, String extra) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) callback;
        this.context = context;
        this.channel = channel;
        this.type = type;
        this.id = id;
        this.amount = amount;
        this.taskName = task;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object accountInfo) {
        onAccountInfo((AccountInfo) accountInfo);
        return Unit.INSTANCE;
    }

    private final void onAccountInfo(AccountInfo accountInfo) {
        if (accountInfo == null) {
            Function1 callback = this.callback;
            if (callback != null) {
                callback.invoke(false);
            }
            ResourceToast.show(this.context, StringRes.ERROR_MESSAGE, 0, 2, null);
            return;
        }
        if (accountInfo.isBindWechat()) {
            this.channel.submitCoin(this.context, this.type, this.id, this.amount, this.taskName, accountInfo, this.extra, this.callback);
            return;
        }
        if (this.channel.isAccountLinked()) {
            EventLogger.log(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
            ChannelRegistry.getMineChannel().checkRealName(this.context instanceof Activity ? (Activity) this.context : null, new BindWechatWithTaskCallback(this.channel, this.context, this.type, this.id, this.amount, this.taskName, accountInfo, this.extra, this.callback));
            return;
        }
        Function1 function12 = this.callback;
        if (function12 != null) {
            function12.invoke(false);
        }
        ResourceToast.show(this.context, StringRes.BIND_MESSAGE, 0, 2, null);
    }
}

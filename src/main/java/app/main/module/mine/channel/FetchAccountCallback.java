package app.main.module.mine.channel;

import com.weldeza.bridge.mine.bean.AccountInfo;

import app.account.state.AccountHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FetchAccountCallback extends Lambda implements Function1 {

    final boolean hasLoaded;
    final Function1<AccountInfo, Unit> callback;
    final MineChannel channel;

    FetchAccountCallback(boolean hasLoaded, Function1<? super AccountInfo, Unit> callback,MineChannel channel) {
        super(1);
        this.hasLoaded = hasLoaded;
        this.callback = (Function1<AccountInfo, Unit>) callback;
        this.channel = channel;
    }

    @Override
    public Object invoke(Object success) {
        onLoginResult(((Boolean) success).booleanValue());
        return Unit.INSTANCE;
    }

    private final void onLoginResult(boolean success) {
        if (success) {
            if (AccountHolder.INSTANCE.getAccountInfo() == null || hasLoaded) {
                channel.loadAccountInfo(this.callback);
                return;
            }
            Function1 callback = this.callback;
            if (callback != null) {
                callback.invoke(AccountHolder.INSTANCE.getAccountInfo());
                return;
            }
            return;
        }
        Function1 function12 = this.callback;
        if (function12 != null) {
            function12.invoke(null);
        }
    }
}

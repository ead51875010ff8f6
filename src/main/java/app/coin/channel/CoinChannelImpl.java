package app.coin.channel;

import android.app.Dialog;
import android.content.Context;

import java.math.BigDecimal;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.coin.ICoinChannel;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import app.callback2.ResultCallback;
import app.coin.dialog.CountdownDialog;
import app.coin.dialog.CountdownDialog2;
import app.coin.dialog.RewardAdDialog;
import app.coin.dialog.RewardDialog;
import app.dialog.ConfirmDialog;
import app.dialog.LoadingDialog;
import app.dialog.ChoiceDialog;
import app.ads.display.signrelation.SignRelationRequest;
import app.ads.display.signrelation.WithdrawSignRelationRequest;
import app.ads.display.signrelation.WithdrawSignRelationRequestV2;
import app.ui.dialog.CountdownConfirmDialog;
import app.core.common.util.base.system.AppContextHolder;
import ads.util.StringDecoder;
import app.analytics.user.RefreshUserDataEvent;
import app.coin.task.CoinState;
import app.core.ads.model.type.AdType;
import app.result.ApiResponse;
import net.selveto.ClientFactory;
import org.greenrobot.eventbus.EventBus;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@Route(path = "/ruxJHPc/ICoinChannel")
public final class CoinChannelImpl implements ICoinChannel {

    public CountdownDialog countdownDialog;
    public CountdownDialog2 countdownDialog2;

    @Override
    public void init(Context applicationContext) {

    }

    @Override
    public void destroy() {
        if (countdownDialog2 != null) countdownDialog2.dismiss();
        countdownDialog2 = null;
        if (countdownDialog != null) countdownDialog.dismiss();
        countdownDialog = null;
    }

    @Override
    public void signRelation(String sign, double coin, final String pid, final Function1<? super SignRelationTaskBean, Unit> callback) {
        Intrinsics.checkNotNullParameter(sign, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(pid, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        Context ctx = AppContextHolder.Companion.getContext();
        if (ctx == null) return;
        ClientFactory.Companion.create(ctx).send(new SignRelationRequest(coin, pid, sign) , new ResultCallback<ApiResponse<SignRelationTaskBean>>() {
            @Override
            public void onResult(ApiResponse<SignRelationTaskBean> data) {
                boolean isSuccess = data == null || data.getCode() != 1 ? false : true;
                if (isSuccess) {
                    EventBus.getDefault().post(new RefreshUserDataEvent());
                }
                callback.invoke(data == null ? null : data.getData());
            }

            @Override
            public void onError(ApiResponse<SignRelationTaskBean> data, int code, String message) {
                callback.invoke(null);
            }
        });
    }

    @Override
    public void withdrawSignRelation(double amount, final String accountPid, String withdrawPid, String sign, String openId, int type, final Function1<? super SignRelationTaskBean, Unit> callback) {
        Intrinsics.checkNotNullParameter(accountPid, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(withdrawPid, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(sign, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(openId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        Context ctx = AppContextHolder.Companion.getContext();
        if (ctx == null) return;
        // the trailing arguments are the default-value mask for the request's optional fields
        ClientFactory.Companion.create(ctx).send(new WithdrawSignRelationRequest(amount, accountPid, withdrawPid, sign, openId, type,0,  null, 0, 448, null), new ResultCallback<ApiResponse<SignRelationTaskBean>>() {
            @Override
            public void onResult(ApiResponse<SignRelationTaskBean> data) {
                boolean isSuccess = data == null || data.getCode() != 1 ? false : true;

                if (isSuccess) {
                    EventBus.getDefault().post(new RefreshUserDataEvent());
                    callback.invoke(data.getData());
                } else {
                    callback.invoke(null);
                }
            }

            @Override
            public void onError(ApiResponse<SignRelationTaskBean> data, int code, String message) {
                callback.invoke(null);
            }
        });
    }

    @Override
    public void withdrawSignRelationV2(double amount, final String accountPid, String withdrawPid, String sign, String openId, int type, String uid, final Function1<? super SignRelationTaskBean, Unit> callback) {
        Intrinsics.checkNotNullParameter(accountPid, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(withdrawPid, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(sign, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(openId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(uid, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        Context ctx = AppContextHolder.Companion.getContext();
        if (ctx == null) return;
        // the trailing arguments are the default-value mask for the request's optional fields
        ClientFactory.Companion.create(ctx).send(new WithdrawSignRelationRequestV2(amount, accountPid, withdrawPid, sign, openId, type, uid,0, null, 0, 896, null), new ResultCallback<ApiResponse<SignRelationTaskBean>>() {
            @Override
            public void onResult(ApiResponse<SignRelationTaskBean> data) {
                boolean isSuccess = data == null || data.getCode() != 1 ? false : true;

                if (isSuccess) {
                    EventBus.getDefault().post(new RefreshUserDataEvent());
                    callback.invoke(data.getData());
                } else {
                    callback.invoke(null);
                }
            }

            @Override
            public void onError(ApiResponse<SignRelationTaskBean> data, int code, String message) {
                callback.invoke(null);
            }
        });
    }

    @Override
    public void updateCountdown2(int time) {
        if (countdownDialog2 == null) return;
        countdownDialog2.setCountdownText(time);
    }


    @Override
    public void showLoadingDialog(Context context, double amount, Function1<? super Dialog, Unit> onCompletion, Function0<Unit> onCancel) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onCompletion, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onCancel, StringDecoder.decode(""));
        new LoadingDialog(context, amount, onCompletion, onCancel).show();
    }

    @Override
    public void showTaskCountdownDialog(Context context, int cancelTime, int taskTime, double amount, Function0<Unit> onCancel, Function3<? super Integer, ? super Integer, ? super Double, Unit> onCompletion, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onCancel, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onCompletion, StringDecoder.decode(""));
        new ChoiceDialog(context, cancelTime, taskTime, amount, onCancel, onCompletion, onClick).show();
    }

    @Override
    public void showCountdownDialog(Context context, AdType adType, Function0<Unit> onClick, Function0<Unit> onCompletion, Function0<Unit> onCancel) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adType, StringDecoder.decode(""));
        if (this.countdownDialog == null ? false :
                this.countdownDialog != null && this.countdownDialog.isShowing()) {

            if (this.countdownDialog != null) this.countdownDialog.dismiss();
        }
        this.countdownDialog = null;
        this.countdownDialog = new CountdownDialog(context, adType, onClick, onCompletion, onCancel);
        if (this.countdownDialog == null) return;
        this.countdownDialog.show();
    }

    @Override
    public void showCountdownDialog2(Context context, AdType adType, Function0<Unit> onClick, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adType, StringDecoder.decode(""));
        if (this.countdownDialog2 == null ? false :
                this.countdownDialog2 != null && this.countdownDialog2.isShowing()) {

            if (this.countdownDialog2 != null) this.countdownDialog2.dismiss();
        }
        this.countdownDialog2 = null;
        this.countdownDialog2 = new CountdownDialog2(context, adType, onClick, callback);
        if (this.countdownDialog2 == null) return;
        this.countdownDialog2.show();
    }

    @Override
    public void showConfirmDialog(Context context, Function0<Unit> onConfirm, Function1<? super Dialog, Unit> onCancel) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onConfirm, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onCancel, StringDecoder.decode(""));
        new ConfirmDialog(context, onConfirm, onCancel).show();
    }

    @Override
    public void showTimerDialog(Context context, boolean isFullscreen, long time, Function0<Unit> onFinish) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        new app.ui.dialog.CountdownDialog(context, isFullscreen, time, onFinish).show();
    }

    @Override
    public void showCountdownConfirmDialog(Context context, boolean isForced, long time, Function0<Unit> onConfirm, Function2<? super Dialog, ? super Boolean, Unit> onCancel) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        new CountdownConfirmDialog(context, isForced, time, onConfirm, onCancel).show();
    }



    @Override
    public void showRewardDialog(Context context, Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        new RewardDialog(context, onConfirm).show();
    }

    @Override
    public void showRewardAdDialog(Context context, Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        new RewardAdDialog(context, onConfirm).show();
    }

    // A claim's reward joins the coins the sign-in tab shows.
    @Override
    public void addCoins(int coins) {
        BigDecimal balance = StringsKt.toBigDecimalOrNull(CoinState.INSTANCE.getRateText());
        CoinState.INSTANCE.setRateText((balance == null ? BigDecimal.ZERO : balance).add(BigDecimal.valueOf(coins)).toPlainString());
        EventBus.getDefault().post(CoinState.INSTANCE);
    }

    // A sign result's reward replaces the coins the sign-in tab shows.
    @Override
    public void setCoins(int coins) {
        CoinState.INSTANCE.setRateText(String.valueOf(coins));
        EventBus.getDefault().post(CoinState.INSTANCE);
    }

    @Override
    public void updateCountdown(int time) {
        if (this.countdownDialog == null) return;
        countdownDialog.showCount(time);
    }
}

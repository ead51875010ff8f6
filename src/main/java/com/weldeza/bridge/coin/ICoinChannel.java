package com.weldeza.bridge.coin;

import android.app.Dialog;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.core.ads.model.type.AdType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The coin module's bridge (provider CoinChannelImpl): sign/withdraw relation calls and the coin
 * dialogs.
 */
public interface ICoinChannel extends IProvider {
    void destroy();

    void signRelation(String sign, double coin, String pid, Function1<? super SignRelationTaskBean, Unit> callback);

    void withdrawSignRelation(double amount, String accountPid, String withdrawPid, String sign, String openId, int type, Function1<? super SignRelationTaskBean, Unit> callback);

    void withdrawSignRelationV2(double amount, String accountPid, String withdrawPid, String sign, String openId, int type, String uid, Function1<? super SignRelationTaskBean, Unit> callback);

    void updateCountdown2(int time);

    void showLoadingDialog(Context context, double amount, Function1<? super Dialog, Unit> onCompletion, Function0<Unit> onCancel);

    void showTaskCountdownDialog(Context context, int cancelTime, int taskTime, double amount, Function0<Unit> onCancel, Function3<? super Integer, ? super Integer, ? super Double, Unit> onCompletion, Function0<Unit> onClick);

    void showCountdownDialog(Context context, AdType adType, Function0<Unit> onClick, Function0<Unit> onCompletion, Function0<Unit> onCancel);

    void showCountdownDialog2(Context context, AdType adType, Function0<Unit> onClick, Function0<Unit> callback);

    void showConfirmDialog(Context context, Function0<Unit> onConfirm, Function1<? super Dialog, Unit> onCancel);

    void showTimerDialog(Context context, boolean isFullscreen, long time, Function0<Unit> onFinish);

    void showCountdownConfirmDialog(Context context, boolean isForced, long time, Function0<Unit> onConfirm, Function2<? super Dialog, ? super Boolean, Unit> onCancel);

    void showRewardDialog(Context context, Function0<Unit> onConfirm);

    void showRewardAdDialog(Context context, Function0<Unit> onConfirm);

    void updateCountdown(int time);

    void addCoins(int coins);

    void setCoins(int coins);
}

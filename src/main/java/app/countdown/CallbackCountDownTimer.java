package app.countdown;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackCountDownTimer
extends CountDownTimer{

    public final Function1<Long, Unit> onTick;
    public final Function0<Unit> onFinish;

    public CallbackCountDownTimer(long millisInFuture, long countDownInterval, Function1<? super Long, Unit> tickCallback, Function0<Unit> finishCallback) {
        super(millisInFuture, countDownInterval);
        this.onTick = (Function1<Long, Unit>) tickCallback;
        this.onFinish = finishCallback;
    }

    @Override
    public void onFinish() {
        Function0<Unit> callback = this.onFinish;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // seconds part of the remaining time
        long seconds = millisUntilFinished % 60000L / 1000L;
        Function1<Long, Unit> callback = this.onTick;
        if (callback != null) {
            callback.invoke(seconds);
        }
    }
}

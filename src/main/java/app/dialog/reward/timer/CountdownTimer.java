package app.dialog.reward.timer;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 倒计时器
 */
public final class CountdownTimer extends CountDownTimer {

    public final Function1<Long, Unit> onTick;
    public final Function0<Unit> onFinish;

    public CountdownTimer(long millisInFuture, long countDownInterval, Function1<? super Long, Unit> onTick, Function0<Unit> onFinish) {
        super(millisInFuture, countDownInterval);
        this.onTick = (Function1<Long, Unit>) onTick;
        this.onFinish = onFinish;
    }

    @Override
    public void onFinish() {
        if (onFinish != null) {
            onFinish.invoke();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // seconds part of the remaining time
        long sec = millisUntilFinished % 60000 / 1000;
        if (onTick != null) {
            onTick.invoke(sec);
        }
    }
}

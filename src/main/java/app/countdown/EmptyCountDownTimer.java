package app.countdown;

import android.os.CountDownTimer;

public final class EmptyCountDownTimer
extends CountDownTimer {

    protected EmptyCountDownTimer() {
        super(0L, 0L);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
    }
}

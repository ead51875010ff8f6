/*
 * Counts down on an Android Handler, calling onTick at each interval and onFinish once the time is
 * used up. start posts the first message, and each handled message posts the next, so one chain of
 * messages drives the timer. The message handler and start share millisLeft and both lock on the
 * timer instance.
 */
package app.timer;

import android.os.Handler;
import android.os.Message;

public abstract class CountdownTimer {
    public final long countDownInterval;
    public long millisInFuture;//运行的总时间
    public long millisLeft;//运行剩余时间

    /**
     * The no-argument Handler runs its messages on the Looper of the thread that builds the timer.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (CountdownTimer.this) {

                if (msg.what == 1) {
                    // With 2500 ms total and 1000 ms interval: 1500 left ticks at 40%, 500 left
                    // waits 500 ms without a tick, then -500 ends in onFinish.
                    millisLeft -= countDownInterval;

                    if (millisLeft <= 0) {
                        onFinish();
                    } else if (millisLeft < countDownInterval) {

                        sendMessageDelayed(obtainMessage(1), millisLeft);
                    } else {

                        // Percent is elapsed time over total, truncated by long division.
                        onTick(millisLeft, ((Long) (100 * (millisInFuture - millisLeft)
                                / millisInFuture)).intValue());
                        sendMessageDelayed(obtainMessage(1), countDownInterval);
                    }
                }
            }

        }

    };

    /**
     * @param millisInFuture    运行的总时间
     * @param countDownInterval 运行的间隔时间
     */
    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.millisLeft = millisInFuture;
    }

    public abstract void onFinish();

    public abstract void onTick(long millisUntilFinished, int percent);


    //开始运行,返回当前计时器
    public final synchronized CountdownTimer start() {
        //如果剩余时间小于等于0,则调用onFinish回调
        if (millisLeft <= 0) {
            // No message is posted here, so the handler never runs.
            onFinish();
        } else {
            //向线程发送通知
            handler.sendMessageDelayed(handler.obtainMessage(1), countDownInterval);
        }

        return this;
    }
}

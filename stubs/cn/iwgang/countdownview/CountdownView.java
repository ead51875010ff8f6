// Stand-in for iwgang's CountdownView (cn.iwgang:countdownview), which the registry doesn't serve:
// a TextView that counts down to zero, showing the time left as hh:mm:ss, and then tells its end
// listener.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private CountDownTimer timer;
    private OnCountdownEndListener endListener;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.endListener = listener;
    }

    public void start(long millis) {
        stop();
        showRemaining(millis);
        if (millis <= 0) {
            end();
            return;
        }
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showRemaining(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showRemaining(0);
                end();
            }
        }.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    /**
     * Only the background colour is applied here; the library's dynamicShow also applies the
     * config's text and suffix settings.
     */
    public void dynamicShow(DynamicConfig config) {
        if (config.backgroundInfo != null && config.backgroundInfo.color != null) {
            setBackgroundColor(config.backgroundInfo.color);
        }
    }

    private void showRemaining(long millis) {
        long seconds = (millis + 999) / 1000;
        setText(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    private void end() {
        timer = null;
        if (endListener != null) {
            endListener.onEnd(this);
        }
    }
}

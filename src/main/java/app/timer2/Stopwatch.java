/*
 * A stopwatch that counts seconds. Its state, count and shown text live in static fields and are
 * driven by messages on a single Handler. start posts a START tick one second later. Each START
 * tick increments the count, formats it, reposts itself and writes the text to every registered
 * TextView. stop cancels pending ticks and posts a STOP message that refreshes the views with the
 * current count. Views register through bindView and leave the list when detached; reset zeroes
 * the count and forgets every view.
 */
package app.timer2;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * 简易秒表
 */
public class Stopwatch {
    /**
     * 秒表状态
     */
    public enum State {
        /**
         * Each value's int is also used as a Handler message what code.
         */
        STOP(0),START(1),CLEAR(-1);
        public int value;
        State(int v){
            value = v;
        }
    }

    /**
     * Holds a State's int value rather than the enum itself, and start and stop compare it as an
     * int.
     */
    public static int state = State.STOP.value;

    /**
     * Incremented only by START ticks and zeroed only by reset.
     */
    public static int seconds = 0;

    public static volatile Stopwatch instance;
    /**
     * 显示秒表内容的view 可能有多个
     */
    public static final ArrayList<TextView> displayViews = new ArrayList<>(8);

    /**
     * The stopwatch is created lazily with double-checked locking. The volatile field stops
     * another thread from seeing a half-built instance.
     */
    public static Stopwatch getInstance() {
        if (instance == null) {
            synchronized (Stopwatch.class) {
                if (instance == null) {
                    instance = new Stopwatch();
                }
            }
        }
        return instance;
    }

    /**
     * Created with the no-argument Handler constructor, so it uses the looper of the thread that
     * first initialises this class.
     */
    public static final Handler handler = new TickHandler();

    public static class TickHandler extends Handler {

        @Override
        public void handleMessage(@NonNull Message msg) {
            int what = msg.what;
            if(what == State.START.value){
                // 自加时间 并更新time textView
                Stopwatch.timeText = formatTime(++seconds);
                // 继续时间
                handler.sendEmptyMessageDelayed(what, 1000);
            }else if(what == State.STOP.value){
                Stopwatch.timeText = formatTime(Stopwatch.seconds);
            }
            // Every message, whatever its what value, rewrites all bound views with the last
            // stored text.
            for (TextView view : displayViews) {
                view.setText(Stopwatch.timeText);
            }
        }
    }

    public void start(){
        if(state == State.STOP.value) {
            // 开始 延时1秒
            state = State.START.value;
            // The first increment happens one second after start, so the display does not change
            // immediately.
            handler.sendEmptyMessageDelayed(state, 1000);
        }
    }

    public void stop(){
        if(state == State.START.value) {
            // 暂停
            state = State.STOP.value;
            handler.removeMessages(State.START.value);
            // The immediate STOP message re-renders the current count, so every view shows the
            // paused time.
            handler.sendEmptyMessage(state);
        }
    }

    /** Adds a view that shows the stopwatch's time; it is dropped while detached from its window. */
    public void bindView(TextView view){
        if(!displayViews.contains(view)) {
            displayViews.add(view);
        }
        // Removing the listener before adding it keeps the shared listener from being registered
        // twice on the same view.
        view.removeOnAttachStateChangeListener(attachListener);
        view.addOnAttachStateChangeListener(attachListener);
    }

    private static final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            if(!displayViews.contains(v)) {
                displayViews.add((TextView) v);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // A detached view is dropped so that ticks stop writing to it. If it is attached
            // again, it rejoins the list.
            displayViews.remove(v);
        }
    };

    /** Stops at zero and drops the shown views. */
    public void reset(){
        state = State.STOP.value;
        seconds = 0;
        // No STOP message is posted, so views keep showing their last text, and the list is
        // emptied just after.
        handler.removeMessages(State.START.value);
        for (TextView view : displayViews) {
            view.removeOnAttachStateChangeListener(attachListener);
        }
        displayViews.clear();
    }

    /**
     * The last text written to the views. bindView does not push it, so a newly bound view changes
     * only on the next message.
     */
    public static String timeText = "";
    /**
     * 根据秒数格式化时间
     * @param seconds 秒
     * @return 格式化后的时间
     */
    public static String formatTime(int seconds){
        StringBuilder builder = new StringBuilder();
        // For example, 3725 seconds gives h=1, m=2, s=5, formatted as 01:02:05. Hours are not
        // capped, so 360000 seconds shows 100:00:00.
        int m = seconds / 60 % 60;
        int s = seconds % 60;
        int h = seconds / 3600;
        // Each field gets a leading zero only when it is below 10, so two-digit values print as
        // they are.
        if(h < 10){
            builder.append(0);
        }
        builder.append(h).append(":");

        if(m < 10){
            builder.append(0);
        }
        builder.append(m).append(":");

        if(s < 10){
            builder.append(0);
        }
        builder.append(s);
        return builder.toString();
    }

}

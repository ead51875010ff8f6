package app.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.didiglobal.booster.instrument.ShadowThread;
import com.didiglobal.booster.instrument.ShadowTimer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import app.coin.flag.LabeledCount;
import app.main.ui.carousel.LayoutIds;
import app.main.ui.carousel.ViewIds;
import app.ui.contract.UiContract;
import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselView extends FrameLayout {
    public final UiContract[] items = new UiContract[8];
    
    public int currentInterval;
    
    public final int maxInterval = 150;
    
    public final int minInterval = 50;
    
    private final Map<Integer, View> viewCache = new LinkedHashMap<>();
    
    public StepItemView item0;
    
    public StepItemView item1;
    
    public StepItemView item2;
    
    public StepItemView item4;
    
    public StepItemView item5;
    
    public StepItemView item6;
    
    public StepItemView item7;
    
    public StepItemView item8;
    
    public ImageView actionButton;
    
    public OnItemListener onItemListener;
    
    // 状态字段
    public int focusIndex;
    public int tickCount;
    public boolean attached;
    public boolean cycling;
    public boolean slowing;
    public Timer timer = new ShadowTimer(StringDecoder.decode(""));
    
    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        this.currentInterval = this.maxInterval;
        setupViews();
    }

    private long getInterruptTime() {
        this.tickCount++;
        if (this.slowing) {
            // 减速阶段：每次间隔增加 10ms，最多到最大间隔
            this.currentInterval += 10;
            if (this.currentInterval > this.maxInterval) {
                this.currentInterval = this.maxInterval;
            }
        } else {
            // 加速阶段：转完一圈后每次间隔减少 10ms，最少到最小间隔
            if (this.tickCount / this.items.length > 0) {
                this.currentInterval -= 10;
            }
            if (this.currentInterval < this.minInterval) {
                this.currentInterval = this.minInterval;
            }
        }
        return (long)this.currentInterval;
    }
    
    public static final void runCycle$lambda$0(CarouselView carousel, int target) {
        Intrinsics.checkNotNullParameter(carousel, StringDecoder.decode(""));
        while (carousel.cycling) {
            try {
                Thread.sleep((long)carousel.getInterruptTime());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            carousel.post(() -> {
                CarouselView.runCycle$lambda$0$lambda$0(carousel, target);
            });
        }
    }
    
    public static final void onActionClick$lambda$0(CarouselView carousel, View it) {
        Intrinsics.checkNotNullParameter(carousel, StringDecoder.decode(""));
        OnItemListener listener = carousel.onItemListener;
        if (listener != null) {
            listener.onClick();
        }
    }
    
    public static final void runCycle$lambda$0$lambda$0(CarouselView carousel, int target) {
        Intrinsics.checkNotNullParameter(carousel, StringDecoder.decode(""));
        if (!carousel.cycling) {
            return;
        }
        int previous = carousel.focusIndex++;
        if (carousel.focusIndex >= carousel.items.length) {
            carousel.focusIndex = 0;
        }
        UiContract item = carousel.items[previous];
        if (item != null) {
            item.setFocus(false);
        }
        item = carousel.items[carousel.focusIndex];
        if (item != null) {
            item.setFocus(true);
        }
        // 减速到最大间隔并停在目标位置时停止循环
        if (carousel.slowing && carousel.currentInterval == carousel.maxInterval && target == carousel.focusIndex) {
            carousel.cycling = false;
            OnItemListener listener = carousel.onItemListener;
            Intrinsics.checkNotNull(listener);
            listener.onItemSelected(carousel.focusIndex);
        }
    }
    
    public final Timer getTimer() {
        return this.timer;
    }
    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAttachWatcher();
    }
    
    @Override
    public void onDetachedFromWindow() {
        reset();
        super.onDetachedFromWindow();
    }
    
    public final void setData(List<LabeledCount> data) {
        if (data != null) {
            int i = 0;
            for (int size = data.size(); i < size; ++i) {
                UiContract item = this.items[i];
                if (item != null) {
                    item.setUi(data.get(i));
                }
            }
        }
    }
    
    public final void setOnItemListener(OnItemListener listener) {
        this.onItemListener = listener;
    }
    
    public final void setTimer(Timer timer) {
        Intrinsics.checkNotNullParameter(timer, StringDecoder.decode(""));
        this.timer = timer;
    }
    
    public final void setupViews() {
        View parent = FrameLayout.inflate(this.getContext(), LayoutIds.CAROUSEL, this);
        this.item0 = (StepItemView)parent.findViewById(ViewIds.ITEM_0);
        this.item1 = (StepItemView)parent.findViewById(ViewIds.ITEM_1);
        this.item2 = (StepItemView)parent.findViewById(ViewIds.ITEM_2);
        this.item5 = (StepItemView)parent.findViewById(ViewIds.ITEM_5);
        this.item8 = (StepItemView)parent.findViewById(ViewIds.ITEM_8);
        this.item7 = (StepItemView)parent.findViewById(ViewIds.ITEM_7);
        this.item6 = (StepItemView)parent.findViewById(ViewIds.ITEM_6);
        this.item4 = (StepItemView)parent.findViewById(ViewIds.ITEM_4);
        this.items[0] = this.item0;
        this.items[1] = this.item1;
        this.items[2] = this.item2;
        this.items[3] = this.item5;
        this.items[4] = this.item8;
        this.items[5] = this.item7;
        this.items[6] = this.item6;
        this.items[7] = this.item4;
        ImageView button = (ImageView)parent.findViewById(ViewIds.ACTION_BUTTON);
        this.actionButton = button;
        if (button != null) {
            button.setOnClickListener(it -> CarouselView.onActionClick$lambda$0(this, it));
        }
    }
    
    public final void startCycling(int target) {
        if (!this.cycling) {
            this.cycling = true;
            this.slowing = false;
            this.currentInterval = this.maxInterval;
            Thread thread = new ShadowThread(() -> {
                CarouselView.runCycle$lambda$0(this, target);
            }, StringDecoder.decode(""));
            ShadowThread.setThreadName(thread,
                    StringDecoder.decode(""));
            thread.start();
            this.timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    slowDown();
                }
            }, 5000L);
        }
    }
    
    public static final void startAttachWatcher$lambda$0(CarouselView carousel) {
        Intrinsics.checkNotNullParameter(carousel, StringDecoder.decode(""));
        while (carousel.attached) {
            try {
                Thread.sleep((long)500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    
    public final void startAttachWatcher() {
        this.attached = true;
        Thread thread = new ShadowThread(() -> CarouselView.startAttachWatcher$lambda$0(this),
                StringDecoder.decode(""));
        ShadowThread.setThreadName(thread,
                StringDecoder.decode(""));
        thread.start();
    }
    
    public final void reset() {
        this.attached = false;
        this.cycling = false;
        this.slowing = false;
    }
    
    public final void slowDown() {
        this.slowing = true;
    }
    
    public interface OnItemListener {
        void onItemSelected(int position);
        
        void onClick();
    }
}

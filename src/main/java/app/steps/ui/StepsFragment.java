package app.steps.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gongwen.marqueen.MarqueeView;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;

import app.chart.StepCounterView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.analytics.ChannelRegistry;
import app.analytics.DisplayUtils;
import app.pair.LongPair;
import com.app.main.base.fragment.BaseFragment;
import app.time.TimeConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import ads.util.StringDecoder;
import app.promo.LayoutIds;
import app.promo.ViewIds;

public final class StepsFragment extends BaseFragment implements View.OnClickListener {
    public final ValueAnimator countAnimator;
    public SimpleMarqueeView<String> marqueeView;
    public ValueAnimator animator;
    public Map<Integer, View> viewCache;

    public StepsFragment() {
        this.countAnimator = ValueAnimator.ofFloat(0.0F, 100.0F);
        this.viewCache = new LinkedHashMap<>();
    }

    public final void animateCount(int targetValue) {
        Ref.IntRef startValue = new Ref.IntRef();
        int parsedValue;
        try {
            TextView countText = (TextView) this.findView(ViewIds.COUNT_TEXT);
            Integer parsed = StringsKt.toIntOrNull(String.valueOf(countText != null ? countText.getText() : null));
            parsedValue = parsed != null ? parsed : -1;
        } catch (Exception e) {
            parsedValue = -1;
        }
        startValue.element = parsedValue;

        if (startValue.element != -1 &&
                startValue.element != targetValue &&
                (targetValue - startValue.element) > 0) {

            if (startValue.element + 1 == targetValue) {
                TextView countText = (TextView) this.findView(ViewIds.COUNT_TEXT);
                if (countText != null) {
                    countText.setText(String.valueOf(targetValue));
                }
            } else {
                countAnimator.setDuration(2700L);
                countAnimator.start();
                int stepDiff = targetValue - startValue.element;
                countAnimator.addUpdateListener(valueAnimator -> updateCount(stepDiff, this, startValue, valueAnimator));
            }
        }
    }

    public static final void updateCount(int stepsDiff, StepsFragment fragment, Ref.IntRef currentValue, ValueAnimator animation) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(currentValue, StringDecoder.decode(""));

        Object animatedValue = animation.getAnimatedValue();
        if (animatedValue == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        int currentStepCount = (int)((Float) animatedValue / 100 * stepsDiff);

        TextView countText = (TextView) fragment.findView(ViewIds.COUNT_TEXT);
        if (countText != null) {
            countText.setText(String.valueOf(currentValue.element + currentStepCount));
        }
    }

    @Override
    public void onClick(View view) {
        Integer id = view != null ? view.getId() : null;
        Postcard postcard;
        if (id != null && id == ViewIds.TARGET_BUTTON) {
            Activity activity = this.getHostActivity();
            if (activity != null) {
                (new NumberPickerDialog(activity, DisplayUtils.dpToPx(450), new PickerCallback())).show();
            }
        } else if ((id == null || id != ViewIds.WALLET_ICON) && (id == null || id != ViewIds.WALLET_TEXT)) {
            if (id != null && id == ViewIds.WITHDRAW_BUTTON) {
                postcard = ARouter.getInstance().build(StringDecoder.decode("")).withInt(StringDecoder.decode(""), 2);
                postcard.navigation();
            }
        } else {
            postcard = ARouter.getInstance().build(StringDecoder.decode(""));
            postcard.navigation();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.bindView(null);

        ValueAnimator current = this.animator;
        if (current != null) {
            current.end();
        }
        this.animator = null;
        this.clearViewCache();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (this.countAnimator != null) {
            this.countAnimator.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.refreshSteps();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onStepsCountRefreshedEvent(LongPair event) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode(""));
        this.refreshSteps();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, savedInstanceState);
        this.initViews();
    }

    public View findView(int resId) {
        Map<Integer, View> cache = this.viewCache;
        Integer key = resId;
        View view = cache.get(key);
        if (view == null) {
            View root = this.getView();
            view = root != null ? root.findViewById(resId) : null;
            if (view != null) {
                cache.put(key, view);
            }
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.STEPS_FRAGMENT;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    public final void initViews() {
        this.bindView(this.getView());
        this.bindClickListeners();
        View root = this.getRootView();
        if (root != null) {
            Runnable task = () -> {
                initAndRefresh(StepsFragment.this);
            };
            root.post(task);
        }
    }

    public static final void initAndRefresh(StepsFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        fragment.initMarquee();
        fragment.refreshSteps();
    }

    public final void bindClickListeners() {
        TextView targetButton = (TextView) this.findView(ViewIds.TARGET_BUTTON);
        if (targetButton != null) {
            targetButton.setOnClickListener(this);
        }
        ImageView walletIcon = (ImageView) this.findView(ViewIds.WALLET_ICON);
        if (walletIcon != null) {
            walletIcon.setOnClickListener(this);
        }
        TextView walletText = (TextView) this.findView(ViewIds.WALLET_TEXT);
        if (walletText != null) {
            walletText.setOnClickListener(this);
        }
        TextView withdrawButton = (TextView) this.findView(ViewIds.WITHDRAW_BUTTON);
        if (withdrawButton != null) {
            withdrawButton.setOnClickListener(this);
        }
    }

    public final void refreshSteps() {
        int currentSteps = ChannelRegistry.getStepCounterChannel().getStepCount();

        animateCount(currentSteps);
        updateGoal(currentSteps);

        Map<String, Integer> stepsData = ChannelRegistry.getStepCounterChannel().getStepHistory();
        int last7DaysSteps = 0;

        String[] last7Days = getLast7Days();
        for (String date : last7Days) {
            Integer stepCount = stepsData.get(date);
            last7DaysSteps += stepCount != null ? stepCount : 0;
        }

        Integer storedSteps = stepsData.get(StringDecoder.decode(""));
        int storedStepCount = storedSteps != null ? storedSteps : 0;

        TextView distanceText = (TextView) this.findView(ViewIds.DISTANCE_TEXT);
        if (distanceText != null) {
            distanceText.setText(
                    String.format(
                            StringDecoder.decode(""),
                            TimeConverter.INSTANCE.toKilometers(last7DaysSteps)
                    )
            );
        }

        TextView stepsText = (TextView) this.findView(ViewIds.STEPS_TEXT);
        if (stepsText != null) {
            stepsText.setText(String.valueOf(storedStepCount));
        }
    }

    // Dates of the last seven days, oldest first
    public final String[] getLast7Days() {
        String[] dates = new String[7];
        SimpleDateFormat formatter = (SimpleDateFormat) DateFormat.getDateInstance(
                DateFormat.SHORT,
                Locale.getDefault()
        );

        for (int i = 0; i < 7; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -i);
            dates[6 - i] = formatter.format(calendar.getTime());
        }

        return dates;
    }


    public final void updateGoal(int steps) {
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        ChannelRegistry.getStepCounterChannel().setInterval(30000L);

        SimpleMarqueeView<String> marquee = this.marqueeView;
        if (marquee != null) {
            marquee.startFlipping();
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();

        SimpleMarqueeView<String> marquee = this.marqueeView;
        if (marquee != null) {
            marquee.stopFlipping();
        }
    }

    @Override
    public void onRestored() {
        super.onRestored();

        SimpleMarqueeView<String> marquee = this.marqueeView;
        if (marquee != null) {
            marquee.startFlipping();
        }
    }

    public final void initMarquee() {
        View root = this.getRootView();
        this.marqueeView = root != null ? (SimpleMarqueeView<String>) root.findViewById(ViewIds.MARQUEE) : null;
        View contextRoot = this.getRootView();
        SimpleMF<String> factory = new SimpleMF<>(contextRoot != null ? contextRoot.getContext() : null);
        factory.setData(MarqueeItems.getItems(this));
        MarqueeView marquee = this.marqueeView;
        if (marquee != null) {
            marquee.setMarqueeFactory(factory);
        }

        SimpleMarqueeView<String> flipper = this.marqueeView;
        if (flipper != null) {
            flipper.startFlipping();
        }
    }

    private class PickerCallback extends Lambda implements Function1 {
        public PickerCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            this.onPicked(((Number) value).intValue());

            return Unit.INSTANCE;
        }

        public final void onPicked(int value) {
            StepCounterView stepCounter = (StepCounterView) StepsFragment.this.findView(ViewIds.STEP_COUNTER);
            if (stepCounter != null) {
                stepCounter.setVisibility(View.VISIBLE);
            }

            stepCounter = (StepCounterView) StepsFragment.this.findView(ViewIds.STEP_COUNTER);
            if (stepCounter != null) {
                stepCounter.setOnClickListener(new VisibilityListener(StepsFragment.this));
            }

            stepCounter = (StepCounterView) StepsFragment.this.findView(ViewIds.STEP_COUNTER);
            stepCounter.startCountdown();
        }
    }
}

/*
 * Shows a non-cancelable ad dialog that picks its ad placement by an AdType mode and runs a
 * six-second countdown; when the countdown ends, the confirm and close buttons appear. onCreate
 * wires the views and shows the ad for the mode. show starts the countdown and, 200 ms later, a
 * 12-second number animation that ends by showing 0. Either button logs a mode-specific event, and
 * the confirm button also runs onTimeout. Both buttons then go through completeConfirm, which
 * dismisses the dialog, destroys the mode's ad, runs onConfirm and posts a PairPlaceholder on the
 * default EventBus. The animator and countDownTimer fields are the shared state that dismiss
 * cancels and clears.
 */
package app.coin.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import app.analytics.ChannelRegistry;
import app.analytics.EventLogger;
import app.coin.flag.PairPlaceholder;
import app.core.ads.model.type.AdType;
import app.ui.dialog2.BaseDialog;
import app.ads.display.AdLauncher;
import app.ads.display.LayoutIds;
import app.ads.display.WidgetIds;
import app.dialog.reward.timer.CountdownTimer;
import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

public final class CountdownDialog extends BaseDialog {
    /**
     * Set by startCountdown and cancelled and nulled by dismiss; dismiss assigns it to a
     * CountDownTimer, so it is one of those.
     */
    public CountdownTimer countDownTimer;

    /**
     * Replaced on each startCountAnimation call; both showCount and dismiss cancel it.
     */
    public ValueAnimator animator;

    /**
     * Chooses which ad is shown and destroyed and which event is logged; every switch on it throws
     * NullPointerException if it is null, as a Java switch on a null enum does.
     */
    public AdType mode;

    /**
     * Run by completeConfirm after the mode's ad is destroyed, on both button paths; null means
     * nothing is called.
     */
    public final Function0<Unit> onConfirm;

    /**
     * Run in setupViews just before the ad is placed into the container.
     */
    public final Function0<Unit> onShow;

    /**
     * Run only on the confirm-button path, before completeConfirm.
     */
    public final Function0<Unit> onTimeout;

    public CountdownDialog(Context context, AdType adType, Function0<Unit> onConfirm, Function0<Unit> onShow, Function0<Unit> onTimeout) {
        // the trailing mask and null select the base dialog's default-argument constructor
        super(context, CountdownDialog.inflateView(context), -1, 0, 0, 24, null);
        this.mode = adType;
        this.onConfirm = onConfirm;
        this.onShow = onShow;
        this.onTimeout = onTimeout;
    }

    private static View inflateView(Context context) {
        // With a non-null root, View.inflate attaches the layout to the new FrameLayout and
        // returns that FrameLayout, so it becomes the dialog's view.
        return View.inflate(context, LayoutIds.dialogCountdown, new FrameLayout(context));
    }

    public static final void updateText(TextView textView, String format, ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        // getAnimatedValue is a Float for an ofFloat animator; any other type leaves the text
        // unchanged.
        if (value instanceof Float) {
            // values below 100 are shown as 112
            Object shown = ((Number) value).floatValue() < 100.0f ? Float.valueOf(112.0f) : value;
            // Worked example: with the animator running from 100 to 999 under
            // CycleInterpolator(100), the value is 100 + 899·sin(2π·100·t), ranging from -799 to
            // 999; 500 is formatted as is, while -300 falls below 100 and prints as 112.
            Object[] objectArray = new Object[]{Float.valueOf(Math.abs(((Number) shown).floatValue()))};
            String text = String.format(format, Arrays.copyOf(objectArray, 1));
            textView.setText(text);
        }
    }

    public static final void showTimeout(CountdownDialog dialog) {
        dialog.showTimeoutLayout();
    }

    public static final void onCloseClick(CountdownDialog dialog, View view) {
        dialog.reportClick();
        dialog.completeConfirm();
    }

    /**
     * Runs 200 ms after show; if the animated text view is missing, nothing starts and showCount
     * is never reached from here.
     */
    public static final void startCount(CountdownDialog dialog) {
        TextView textView = (TextView) dialog.findViewById(WidgetIds.animatedNumberText);
        if (textView != null) {
            Integer n = Integer.valueOf(999);
            // 999 is an Integer, so startCountAnimation builds its format with the non-Float
            // branch.
            dialog.startCountAnimation(textView, n, 12000L, () -> {
                dialog.showCount(0);
                return Unit.INSTANCE;
            });
        }
    }

    public static final void onConfirmClick(CountdownDialog dialog, View view) {
        dialog.reportConfirm();
        Function0<Unit> onTimeout = dialog.onTimeout;
        if (onTimeout != null) {
            onTimeout.invoke();
        }
        dialog.completeConfirm();
    }

    @Override
    public void dismiss() {
        // Cancelling a running ValueAnimator also fires its end listener, so onEnd (showCount(0))
        // still runs when the dialog is dismissed mid-animation; nulling both fields makes a
        // second dismiss skip the cancels.
        super.dismiss();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.countDownTimer = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setupViews();
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, so setupViews has wired the views before
        // the countdown and the delayed animation look them up.
        super.show();
        this.startCountdown(() -> {
            CountdownDialog.showTimeout(this);
            return Unit.INSTANCE;
        });
        // The close button only serves to post the delayed start onto the UI thread; without it
        // the number animation never begins.
        ImageView imageView = (ImageView) this.findViewById(WidgetIds.closeButton);
        if (imageView != null) {
            imageView.postDelayed(() -> CountdownDialog.startCount(this), 200L);
        }
    }

    public final void showCount(int n) {
        TextView numberView = (TextView) this.findViewById(WidgetIds.numberText);
        ViewGroup.LayoutParams layoutParams;
        if (numberView != null) {
            layoutParams = numberView.getLayoutParams();
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            // -2 is WRAP_CONTENT, so the number view resizes to the digits of n.
            layoutParams.width = -2;
        }
        ValueAnimator valueAnimator = this.animator;
        // When showCount runs from the animator's own end listener, this cancel has nothing left
        // to stop.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        TextView animatedView = (TextView) this.findViewById(WidgetIds.animatedNumberText);
        if (animatedView != null) {
            // GONE, so the hidden text frees its space for the number view.
            animatedView.setVisibility(View.GONE);
        }
        TextView textView = (TextView) this.findViewById(WidgetIds.numberText);
        if (textView != null) {
            textView.setText(String.valueOf(n));
        }
    }

    public final void startCountAnimation(TextView textView, Number number, long duration, Function0<Unit> onEnd) {
        // Under the CycleInterpolator set below, the final fraction is sin(2π·100) = 0, so the
        // animation finishes back at 100 rather than at number.
        this.animator = ValueAnimator.ofFloat(100.0f, number.floatValue()).setDuration(duration);
        // The format joins a decoded prefix, a decoded piece chosen by whether number is a Float,
        // and 'f'; updateText fills it with one float.
        String format = new StringBuilder().append(StringDecoder.decode("QkNIQVZc")).append(StringDecoder.decode(number instanceof Float ? "VQ==" : "Vw==")).append('f').toString();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.setInterpolator(new CycleInterpolator(100.0f));
        }
        if ((valueAnimator = this.animator) != null) {
            valueAnimator.addUpdateListener(animation -> CountdownDialog.updateText(textView, format, animation));
        }
        if ((valueAnimator = this.animator) != null) {
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // At the end, a decoded text replaces the last animated value before onEnd
                    // runs.
                    textView.setText(StringDecoder.decode("Vw=="));
                    if (onEnd != null) {
                        onEnd.invoke();
                    }
                }
            });
        }
        if ((valueAnimator = this.animator) != null) {
            valueAnimator.start();
        }
    }

    public final void startCountdown(Function0<Unit> onFinished) {
        Function1<Long, Unit> onTick = seconds -> {
            TextView textView = (TextView) this.findViewById(WidgetIds.countdownText);
            if (textView != null) {
                // Each tick shows a decoded prefix, the tick's Long value and "s".
                textView.setText(StringDecoder.decode("gtfRlv32TA==") + seconds + "s");
            }
            return Unit.INSTANCE;
        };
        Function0<Unit> onFinish = () -> {
            onFinished.invoke();
            return Unit.INSTANCE;
        };
        // 6000 ms in total with a 1000 ms interval; onFinish runs onFinished, which in show
        // reveals the timeout layout.
        CountdownTimer timer = new CountdownTimer(6000L, 1000L, onTick, onFinish);
        this.countDownTimer = timer;
        if (timer != null) {
            timer.start();
        }
    }

    public final void reportClick() {
        String key;
        // Only SIGN_IN and LUCKY_WHEEL log on close; every other mode returns without logging.
        switch (this.mode) {
            case SIGN_IN:
                key = "FBsLHzgBHC4VFx8ECwYzEgsbDxo=";
                break;
            case LUCKY_WHEEL:
                key = "CQczAhctHhQUBwAFOBEAGAQZ";
                break;
            default:
                return;
        }
        // the mask leaves every argument after the first at its default
        EventLogger.logEvent(StringDecoder.decode(key), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
    }

    public final void completeConfirm() {
        // Dismissing first cancels the animator and the timer before the ad is destroyed and the
        // callbacks run.
        this.dismiss();
        this.closeByMode();
        Function0<Unit> onConfirm = this.onConfirm;
        if (onConfirm != null) {
            onConfirm.invoke();
        }
        // Posted on every completion, whatever the mode.
        EventBus.getDefault().post(new PairPlaceholder());
    }

    public final void setupViews() {
        // Because the dialog cannot be cancelled by back or an outside touch, only the close and
        // confirm buttons end it.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        Function0<Unit> onShow = this.onShow;
        if (onShow != null) {
            onShow.invoke();
        }
        this.showContent();
        ImageView closeView = (ImageView) this.findViewById(WidgetIds.closeButton);
        if (closeView != null) {
            closeView.setOnClickListener(view -> CountdownDialog.onCloseClick(this, view));
        }
        TextView confirmView = (TextView) this.findViewById(WidgetIds.confirmButton);
        if (confirmView != null) {
            confirmView.setOnClickListener(view -> CountdownDialog.onConfirmClick(this, view));
        }
    }

    public final void closeByMode() {
        // Mirrors showContent case for case: WATCH_VIDEO goes through AdLauncher, the other nine
        // listed modes go through the ad channel, and any unlisted mode does nothing.
        switch (this.mode) {
            case SIGN_IN:
                ChannelRegistry.getAdChannel().destroySignInAd();
                break;
            case LUCKY_WHEEL:
                ChannelRegistry.getAdChannel().destroyLuckyWheelAd();
                break;
            case TREASURE_BOX:
                ChannelRegistry.getAdChannel().destroyTreasureBoxAd();
                break;
            case WATCH_VIDEO:
                AdLauncher.INSTANCE.destroyAd();
                break;
            case DAILY_TASK:
                ChannelRegistry.getAdChannel().destroyDailyTaskAd();
                break;
            case NEW_USER:
                ChannelRegistry.getAdChannel().destroyNewUserAd();
                break;
            case DOUBLE_REWARD:
                ChannelRegistry.getAdChannel().destroyDoubleRewardAd();
                break;
            case OFFLINE_REWARD:
                ChannelRegistry.getAdChannel().destroyOfflineRewardAd();
                break;
            case STEP_REWARD:
                ChannelRegistry.getAdChannel().destroyStepRewardAd();
                break;
            case INVITE:
                ChannelRegistry.getAdChannel().destroyInviteAd();
                break;
            default:
                break;
        }
    }

    public final void reportConfirm() {
        String key;
        // Confirm logs only for SIGN_IN, LUCKY_WHEEL and TREASURE_BOX; other modes skip logging
        // but onConfirmClick still runs onTimeout and completeConfirm.
        switch (this.mode) {
            case SIGN_IN:
                key = "FBsLHzgBHC4VFx8ECwYzFgIG";
                break;
            case LUCKY_WHEEL:
                key = "CQczAhctHhQUBwAFOBUJBQ==";
                break;
            case TREASURE_BOX:
                key = "FwcCEg8tHhQUBwAFOBAZBRMdAi4EHgUSDA==";
                break;
            default:
                return;
        }
        // the mask leaves every argument after the first at its default
        EventLogger.logEvent(StringDecoder.decode(key), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
    }

    public final void showContent() {
        // Each case looks up the same ad container; the channel calls get null as their second
        // argument, and an unlisted mode leaves the container empty.
        switch (this.mode) {
            case SIGN_IN:
                ChannelRegistry.getAdChannel().showSignInAd((FrameLayout) this.findViewById(WidgetIds.adContainer), null);
                break;
            case LUCKY_WHEEL:
                ChannelRegistry.getAdChannel().showLuckyWheelAd((FrameLayout) this.findViewById(WidgetIds.adContainer), null);
                break;
            case TREASURE_BOX:
                ChannelRegistry.getAdChannel().showTreasureBoxAd((FrameLayout) this.findViewById(WidgetIds.adContainer), null);
                break;
            case WATCH_VIDEO:
                AdLauncher.INSTANCE.showAd((FrameLayout) this.findViewById(WidgetIds.adContainer));
                break;
            case DAILY_TASK:
                ChannelRegistry.getAdChannel().showDailyTaskAd((FrameLayout) this.findViewById(WidgetIds.adContainer), null);
                break;
            case NEW_USER:
                ChannelRegistry.getAdChannel().showNewUserAd((FrameLayout) this.findViewById(WidgetIds.adContainer), null);
                break;
            case DOUBLE_REWARD:
                ChannelRegistry.getAdChannel().showDoubleRewardAd((FrameLayout) this.findViewById(WidgetIds.adContainer), null);
                break;
            case OFFLINE_REWARD:
                ChannelRegistry.getAdChannel().showOfflineRewardAd((FrameLayout) this.findViewById(WidgetIds.adContainer), null);
                break;
            case STEP_REWARD:
                ChannelRegistry.getAdChannel().showStepRewardAd((FrameLayout) this.findViewById(WidgetIds.adContainer), null);
                break;
            case INVITE:
                ChannelRegistry.getAdChannel().showInviteAd((FrameLayout) this.findViewById(WidgetIds.adContainer), null);
                break;
            default:
                break;
        }
    }

    /**
     * INVISIBLE, so the countdown text keeps its space and the layout does not shift; the confirm
     * and close buttons become VISIBLE.
     */
    public final void showTimeoutLayout() {
        // Called when the countdown finishes; each lookup is null-checked, so a layout missing one
        // of these views simply skips that change.
        TextView textView = (TextView) this.findViewById(WidgetIds.countdownText);
        if (textView != null) {
            textView.setVisibility(View.INVISIBLE);
        }
        if ((textView = (TextView) this.findViewById(WidgetIds.confirmButton)) != null) {
            textView.setVisibility(View.VISIBLE);
        }
        ImageView imageView = (ImageView) this.findViewById(WidgetIds.closeButton);
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
    }
}

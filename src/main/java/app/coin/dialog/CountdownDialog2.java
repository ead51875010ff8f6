package app.coin.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;

import app.analytics.ChannelRegistry;
import app.analytics.EventLogger;
import app.coin.flag.PairPlaceholder;
import app.core.ads.model.type.AdType;
import app.ads.display.LayoutIds;
import app.ads.display.WidgetIds;
import ads.util.StringDecoder;
import app.ui.dialog2.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告倒计时弹窗。
 */
public final class CountdownDialog2 extends BaseDialog {

    public AdType mode;
    public final Function0<Unit> onShown;
    public final Function0<Unit> onFinished;
    public ValueAnimator progressAnimator;
    public ValueAnimator textAnimator;

    public CountdownDialog2(Context context, AdType mode, Function0<Unit> onShown, Function0<Unit> onFinished) {
        super(context, inflateView(context, mode), -1, 0, 0, 24, null);
        this.mode = mode;
        this.onShown = onShown;
        this.onFinished = onFinished;
    }

    // 在调用父类构造前完成参数检查与布局加载
    private static View inflateView(Context context, AdType mode) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(mode, StringDecoder.decode(""));

        View view = View.inflate(
                context,
                LayoutIds.countdownLayout,
                new FrameLayout(context)
        );
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        return view;
    }

    public static final void updateCountText(TextView textView, String format, ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(textView, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(format, StringDecoder.decode(""));
        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue instanceof Float) {
            float floatValue = ((Number) animatedValue).floatValue();
            // 低于 100 的动画帧统一显示为 112
            if (floatValue < 100.0f) {
                floatValue = 112.0f;
            }
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            Object[] args = new Object[1];
            args[0] = Float.valueOf(Math.abs(floatValue));
            String text = String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(""));
            textView.setText(text);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
    }

    @Override
    public void show() {
        super.show();
        ImageView imageView = (ImageView) findViewById(WidgetIds.closeButton);
        if (imageView != null) {
            imageView.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    CountdownDialog2.startTextCountdown(CountdownDialog2.this);
                }
            }, 200L);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ValueAnimator valueAnimator = this.textAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.textAnimator = null;
        closeAd();
        FrameLayout frameLayout = (FrameLayout) findViewById(WidgetIds.adContainer);
        if (frameLayout != null) {
            frameLayout.removeAllViews();
        }
        ValueAnimator valueAnimator2 = this.progressAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
        this.progressAnimator = null;
    }

    public final void setCountdownText(int i) {
        ViewGroup.LayoutParams layoutParams;
        ValueAnimator valueAnimator = this.textAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        TextView viewFindViewById = (TextView) findViewById(WidgetIds.tipText);
        if (viewFindViewById != null) {
            layoutParams = viewFindViewById.getLayoutParams();
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            layoutParams.width = -2;
        }
        if (this.mode == AdType.BANNER && i == 0) {
            TextView textView = (TextView) findViewById(WidgetIds.tipText);
            if (textView != null) {
                textView.setText(StringDecoder.decode(""));
                return;
            }
            return;
        }
        TextView textView2 = (TextView) findViewById(WidgetIds.tipText);
        if (textView2 != null) {
            textView2.setText(String.valueOf(i));
        }
    }

    public final void startTextAnimation(final TextView textView, Number number, long duration) {
        String strDecode;
        this.textAnimator = ValueAnimator.ofFloat(100.0f, number.floatValue()).setDuration(duration);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        if (number instanceof Float) {
            strDecode = StringDecoder.decode("");
        } else {
            strDecode = StringDecoder.decode("");
        }
        sb.append(strDecode);
        sb.append('f');
        final String string = sb.toString();
        ValueAnimator valueAnimator = this.textAnimator;
        if (valueAnimator != null) {
            valueAnimator.setInterpolator(new CycleInterpolator(100.0f));
        }
        ValueAnimator valueAnimator2 = this.textAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator animation) {
                    CountdownDialog2.updateCountText(textView, string, animation);
                }
            });
        }
        ValueAnimator valueAnimator3 = this.textAnimator;
        if (valueAnimator3 != null) {
            valueAnimator3.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    textView.setText(StringDecoder.decode(""));
                }
            });
        }
        ValueAnimator valueAnimator4 = this.textAnimator;
        if (valueAnimator4 != null) {
            valueAnimator4.start();
        }
    }

    public static final void startTextCountdown(CountdownDialog2 countdownDialog2) {
        Intrinsics.checkNotNullParameter(countdownDialog2, StringDecoder.decode(""));
        TextView textView = (TextView) countdownDialog2.findViewById(WidgetIds.tipText);
        if (textView != null) {
            countdownDialog2.startTextAnimation(textView, 999, 12000L);
        }
    }

    public final void startProgressAnimation(final Function0<Unit> onComplete) {
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(100);
        this.progressAnimator = valueAnimatorOfInt;
        if (valueAnimatorOfInt != null) {
            valueAnimatorOfInt.setDuration(4000L);
        }
        ValueAnimator valueAnimator = this.progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator animation) {
                    CountdownDialog2.onProgressUpdate(CountdownDialog2.this, onComplete, animation);
                }
            });
        }
        ValueAnimator valueAnimator2 = this.progressAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.start();
        }
    }

    public static final void onProgressUpdate(CountdownDialog2 countdownDialog2, Function0<Unit> onComplete, ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(countdownDialog2, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onComplete, StringDecoder.decode(""));

        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue instanceof Integer) {
            ProgressBar progressBar = (ProgressBar) countdownDialog2.findViewById(WidgetIds.progress);
            if (progressBar != null) {
                progressBar.setProgress(((Number) animatedValue).intValue());
            }
            if (Intrinsics.areEqual(animatedValue, Integer.valueOf(100))) {
                TextView endText = (TextView) countdownDialog2.findViewById(WidgetIds.endText);
                if (endText != null) {
                    endText.setVisibility(View.GONE);
                }
                onComplete.invoke();
                return;
            }
            TextView endText = (TextView) countdownDialog2.findViewById(WidgetIds.endText);
            if (endText != null) {
                endText.setVisibility(View.VISIBLE);
            }
            TextView textView = (TextView) countdownDialog2.findViewById(WidgetIds.endText);
            if (textView != null) {
                // 每 25% 进度减一，显示剩余数字
                textView.setText(String.valueOf(4 - (((Number) animatedValue).intValue() / 25)));
            }
        }
    }

    public final void setupViews() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ImageView imageView = (ImageView) findViewById(WidgetIds.closeButton);
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CountdownDialog2.onCloseClicked(CountdownDialog2.this, view);
                }
            });
        }
        TextView textView = (TextView) findViewById(WidgetIds.countText);
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CountdownDialog2.onSkipClicked(CountdownDialog2.this, view);
                }
            });
        }
        // 进度走完后显示关闭按钮与跳过文字
        startProgressAnimation(new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                CountdownDialog2.onProgressFinished(CountdownDialog2.this);
                return Unit.INSTANCE;
            }
        });
        showAd();
        Function0<Unit> onShown = this.onShown;
        if (onShown != null) {
            onShown.invoke();
        }
    }

    public static final void onProgressFinished(CountdownDialog2 countdownDialog2) {
        countdownDialog2.showFinalState();
    }

    public final void showFinalState() {
        ImageView imageView = (ImageView) findViewById(WidgetIds.closeButton);
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(WidgetIds.group);
        if (constraintLayout != null) {
            constraintLayout.setVisibility(View.GONE);
        }
        TextView textView = (TextView) findViewById(WidgetIds.countText);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
    }

    public final void showAd() {
        switch (this.mode) {
            case FULL_SCREEN:
                ChannelRegistry.getAdChannel().showFullScreenAdIn((FrameLayout) findViewById(WidgetIds.adContainer), null);
                break;
            case INTERSTITIAL:
                ChannelRegistry.getAdChannel().showInterstitialAdIn((FrameLayout) findViewById(WidgetIds.adContainer), null);
                break;
            default:
                ChannelRegistry.getAdChannel().showDefaultAdIn((FrameLayout) findViewById(WidgetIds.adContainer), null);
                break;
        }
    }

    public final void closeAd() {
        switch (this.mode) {
            case FULL_SCREEN:
                ChannelRegistry.getAdChannel().closeFullScreenAd();
                break;
            case INTERSTITIAL:
                ChannelRegistry.getAdChannel().closeInterstitialAd();
                break;
            default:
                ChannelRegistry.getAdChannel().closeDefaultAd();
                break;
        }
    }

    public static final void onCloseClicked(CountdownDialog2 countdownDialog2, View view) {
        Intrinsics.checkNotNullParameter(countdownDialog2, StringDecoder.decode(""));
        countdownDialog2.trackCloseEvent();
        countdownDialog2.finishAd();
    }

    public static final void onSkipClicked(CountdownDialog2 countdownDialog2, View view) {
        Intrinsics.checkNotNullParameter(countdownDialog2, StringDecoder.decode(""));
        countdownDialog2.trackSkipEvent();
        countdownDialog2.finishAd();
    }

    public final void finishAd() {
        ValueAnimator valueAnimator = this.progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.progressAnimator = null;
        dismiss();
        Function0<Unit> onFinished = this.onFinished;
        if (onFinished != null) {
            onFinished.invoke();
        }
        EventBus.getDefault().post(new PairPlaceholder());
    }

    public final void trackCloseEvent() {
        String strDecode;
        switch (this.mode) {
            case FULL_SCREEN:
                strDecode = StringDecoder.decode("");
                break;
            case BANNER:
                strDecode = StringDecoder.decode("");
                break;
            default:
                return;
        }
        EventLogger.log$default(strDecode, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 131070, null);
    }

    public final void trackSkipEvent() {
        String strDecode;
        switch (this.mode) {
            case FULL_SCREEN:
                strDecode = StringDecoder.decode("");
                break;
            case BANNER:
                strDecode = StringDecoder.decode("");
                break;
            case NATIVE:
                strDecode = StringDecoder.decode("");
                break;
            default:
                return;
        }
        EventLogger.log$default(strDecode, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 131070, null);
    }
}

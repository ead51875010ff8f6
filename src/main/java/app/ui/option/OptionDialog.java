package app.ui.option;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads.util.StringDecoder;

import app.analytics.ChannelRegistry;
import app.analytics.EventLogger;
import app.chart.CarouselView;
import app.coin.flag.LabeledCount;
import app.coin.signin.LayoutIds;
import app.coin.signin.SettingsHolder;
import app.coin.signin.ViewIds;
import app.coin.task.CoinState;
import app.ui.dialog2.BaseDialog;
import app.util.date.DateUtils;

import java.util.ArrayList;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OptionDialog extends BaseDialog implements DialogInterface.OnDismissListener {
    public final Function0<Unit> callback;
    public final Context context;
    public ImageView closeButton;
    public ImageView confirmButton;
    public CarouselView optionList;

    private static View inflateView(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        View view = View.inflate(context, LayoutIds.optionLayout, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        return view;
    }

    public OptionDialog(Context context, Function0<Unit> callback) {
        super(context, inflateView(context), -1, 0, 0, 24, null);
        this.context = context;
        this.callback = callback;
    }

    public static final Function0 getCallback(OptionDialog dialog) {
        return dialog.callback;
    }

    public static final void bindViews$lambda0(OptionDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        EventLogger.logWithExtras$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        dialog.dismissWithCallback();
        SettingsHolder.INSTANCE.setRewardEnabled(true);
    }

    public static final void access$selectRandomItem(OptionDialog dialog) {
        dialog.selectRandomItem();
    }

    public static final void bindViews$lambda1(OptionDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        EventLogger.logWithExtras$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        dialog.selectRandomItem();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnDismissListener(this);
        bindViews();
        EventLogger.log$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }

    public final void dismissWithCallback() {
        dismiss();
        ChannelRegistry.getAdsChannel().reset();
        Function0<Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }

    public final Context getHostContext() {
        return this.context;
    }

    public final ArrayList<LabeledCount> buildOptions() {
        ArrayList<LabeledCount> arrayList = new ArrayList<>();
        arrayList.add(new LabeledCount(StringDecoder.decode(""), -1));
        arrayList.add(new LabeledCount(StringDecoder.decode(""), -1));
        arrayList.add(new LabeledCount(StringDecoder.decode(""), 0));
        arrayList.add(new LabeledCount(StringDecoder.decode(""), -1));
        arrayList.add(new LabeledCount(StringDecoder.decode(""), -1));
        arrayList.add(new LabeledCount(StringDecoder.decode(""), 0));
        arrayList.add(new LabeledCount(StringDecoder.decode(""), 1));
        arrayList.add(new LabeledCount(StringDecoder.decode(""), -1));
        return arrayList;
    }

    public final void bindViews() {
        this.closeButton = (ImageView) findViewById(ViewIds.optionCloseButton);
        this.confirmButton = (ImageView) findViewById(ViewIds.optionConfirmButton);
        this.optionList = (CarouselView) findViewById(ViewIds.optionCarousel);
        ImageView imageView = this.closeButton;
        if (imageView != null) {
            imageView.setOnClickListener(view -> bindViews$lambda0(this, view));
        }
        ImageView imageView2 = this.confirmButton;
        if (imageView2 != null) {
            imageView2.setOnClickListener(view -> bindViews$lambda1(this, view));
        }
        CarouselView carouselView = this.optionList;
        if (carouselView != null) {
            carouselView.setOnItemListener(new CarouselView.OnItemListener() {
                @Override
                public void onItemSelected(int index) {
                    OptionDialog.this.dismiss();
                    if (index == 5) {
                        ChannelRegistry.getCoinChannel().showRewardAdDialog(OptionDialog.this.getHostContext(), OptionDialog.getCallback(OptionDialog.this));
                    } else {
                        ChannelRegistry.getCoinChannel().showRewardDialog(OptionDialog.this.getHostContext(), OptionDialog.getCallback(OptionDialog.this));
                    }
                }

                @Override
                public void onClick() {
                    EventLogger.logWithExtras$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                    OptionDialog.access$selectRandomItem(OptionDialog.this);
                }
            });
        }
        CarouselView carouselView2 = this.optionList;
        if (carouselView2 != null) {
            carouselView2.setData(buildOptions());
        }
    }

    // Slot 5 when the balance reaches 3000, a reward is available and there was no sign-in today;
    // otherwise slot 2 or 6 at random.
    public final void selectRandomItem() {
        long lastSignInTime = ChannelRegistry.getHomeChannel().getLastUpdateTime();
        boolean signedInToday = false;
        if (lastSignInTime != 0 && DateUtils.isToday(lastSignInTime)) {
            signedInToday = true;
        }
        boolean showRewardSlot = false;
        if (Double.parseDouble(CoinState.INSTANCE.getBalance()) >= 3000.0d) {
            if (ChannelRegistry.getHomeChannel().isFirstLaunch() && !signedInToday) {
                showRewardSlot = true;
            }
        }
        if (showRewardSlot) {
            CarouselView carouselView = this.optionList;
            if (carouselView != null) {
                carouselView.startCycling(5);
                return;
            }
            return;
        }
        Random random = new Random();
        int nextInt = random.nextInt(2);
        if (nextInt != 0) {
            if (nextInt != 1) {
                return;
            }
            CarouselView carouselView2 = this.optionList;
            if (carouselView2 != null) {
                carouselView2.startCycling(6);
                return;
            }
            return;
        }
        CarouselView carouselView3 = this.optionList;
        if (carouselView3 != null) {
            carouselView3.startCycling(2);
        }
    }
}

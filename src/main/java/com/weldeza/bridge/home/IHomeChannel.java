package com.weldeza.bridge.home;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import ads.util.StringDecoder;
import app.core.ads.model.type.AdType;
import com.weldeza.bridge.coin.TaskInfoEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface IHomeChannel extends IProvider {
    Class<?> getHomeClass();

    void start(Context context, Function0<Unit> onReady);

    void setTaskListener(Function1<? super TaskInfoEntity, Unit> listener);

    void loadAd(Context context, AdType adType, Function0<Unit> onStart, Function2<? super Double, ? super String, Unit> onSuccess, Function0<Unit> onLoaded, Function0<Unit> onFailed, boolean canClose);

    void setSteps(int steps);

    void setSteps(long steps);

    boolean isNightMode();

    long getLastUpdateTime();

    boolean isFirstLaunch();

    boolean isSyncing();

    boolean isCoinEnabled();

    boolean checkTask(Context context);

    // Default-argument helpers: each set bit in mask replaces the matching argument with its default value.
    public static final class IHomeChannelDefaults {
        public static void loadAd$default(IHomeChannel channel, Context context, AdType adType, Function0 onStart,
                Function2 onSuccess, Function0 onLoaded, Function0 onFailed, boolean canClose, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            }
            channel.loadAd(context, adType, (mask & 4) != 0 ? null : onStart, (mask & 8) != 0 ? null : onSuccess,
                    (mask & 0x10) != 0 ? null : onLoaded, (mask & 0x20) != 0 ? null : onFailed,
                    (mask & 0x40) != 0 ? false : canClose);
        }

        public static void start$default(IHomeChannel channel, Context context, Function0 onReady, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            }
            channel.start(context, (mask & 2) != 0 ? null : onReady);
        }

        public static void setTaskListener$default(IHomeChannel channel, Function1 listener, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            }
            channel.setTaskListener((mask & 1) != 0 ? null : listener);
        }
    }



}

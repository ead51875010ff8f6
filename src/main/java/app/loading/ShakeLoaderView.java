package app.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;

import java.util.Map;

import app.analytics.DisplayUtils;
import app.analytics.EventLogger;
import app.coin.signin.LayoutIds;
import app.coin.signin.ViewIds;
import ads.util.StringDecoder;
import app.main.ui.widget.loader.AppInfo;
import app.main.ui.widget.loader.EventDispatcher;
import app.main.ui.widget.loader.PrefsStore;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShakeLoaderView
extends AppInfo{

    public final Map<Integer, TranslateAnimation> animations;
    public final Map<Integer, PrefsStore.Action> actions;
    public Function0<Unit> onRetry;
    public final Map<Integer, EventDispatcher.Params> params;

    public ShakeLoaderView() {
        super();
        Pair[] pairs = new Pair[1];
        Integer viewId = ViewIds.shakeView;
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -DisplayUtils.dp(10), 0, DisplayUtils.dp(0), 0, -DisplayUtils.dp(10), 0, DisplayUtils.dp(0));
        translateAnimation.setDuration(500L);
        translateAnimation.setRepeatCount(-1);
        translateAnimation.setRepeatMode(2);
        Unit unit = Unit.INSTANCE;
        pairs[0] = TuplesKt.to(viewId, translateAnimation);
        this.animations = MapsKt.mapOf(pairs);
        this.actions = MapsKt.mapOf(TuplesKt.to(LayoutIds.shakeActionView, (PrefsStore.Action) () -> ShakeLoaderView.handleClick(ShakeLoaderView.this)));
        Pair[] paramPairs = new Pair[1];
        Integer actionViewId = LayoutIds.shakeActionView;
        EventDispatcher.Params params = new EventDispatcher.Params(-2, -2);
        params.marginTop = 100;
        params.marginBottom = -10;
        params.gravity = 3;
        params.padding = 16;
        Unit unit2 = Unit.INSTANCE;
        paramPairs[0] = TuplesKt.to(actionViewId, params);
        this.params = MapsKt.mapOf(paramPairs);
    }

    public static final void handleClick(ShakeLoaderView shakeLoaderView) {
        Intrinsics.checkNotNullParameter(shakeLoaderView, StringDecoder.decode(""));
        EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        Function0<Unit> callback = shakeLoaderView.onRetry;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public View createView(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        return inflater.inflate(LayoutIds.shakeLoaderLayout, null);
    }

    @Override
    public Map<Integer, PrefsStore.Action> getActions() {
        return this.actions;
    }

    @Override
    public Map<Integer, TranslateAnimation> getAnimations() {
        return this.animations;
    }

    @Override
    public int getDotCount() {
        return 4;
    }

    @Override
    public int getDotSize() {
        return 32;
    }

    @Override
    public int getMarginBottom() {
        return 0;
    }

    @Override
    public int getMarginTop() {
        return DisplayUtils.dp(26);
    }

    @Override
    public Map<Integer, EventDispatcher.Params> getParams() {
        return this.params;
    }

    @Override
    public int getTextId() {
        return ViewIds.loaderText;
    }

    public final void setOnRetry(Function0<Unit> callback) {
        this.onRetry = callback;
    }
}

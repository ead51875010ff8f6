package app.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;

import java.util.Map;

import app.analytics.DisplayUtils;
import app.coin.signin.LayoutIds;
import app.coin.signin.ViewIds;
import ads.util.StringDecoder;
import app.main.ui.widget.loader.AppInfo;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SlideLoaderView
extends AppInfo {

    public final Map<Integer, TranslateAnimation> animations;

    public SlideLoaderView() {
        super();
        Pair[] pairs = new Pair[1];
        Integer viewId = ViewIds.slideView;
        TranslateAnimation translateAnimation = new TranslateAnimation(0, DisplayUtils.dp(0), 0, DisplayUtils.dp(0), 0, DisplayUtils.dp(0), 0, DisplayUtils.dp(40));
        translateAnimation.setDuration(800L);
        translateAnimation.setRepeatCount(-1);
        translateAnimation.setRepeatMode(2);
        Unit unit = Unit.INSTANCE;
        pairs[0] = TuplesKt.to(viewId, translateAnimation);
        this.animations = MapsKt.mapOf(pairs);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        return inflater.inflate(LayoutIds.slideLoaderLayout, null);
    }

    @Override
    public Map<Integer, TranslateAnimation> getAnimations() {
        return this.animations;
    }

    @Override
    public int getDotCount() {
        return 5;
    }

    @Override
    public int getDotSize() {
        return 32;
    }

    @Override
    public int getMarginBottom() {
        return DisplayUtils.dp(-15);
    }

    @Override
    public int getMarginTop() {
        return 0;
    }

    @Override
    public int getTextId() {
        return ViewIds.loaderText;
    }
}

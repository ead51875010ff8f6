/*
 * Abstract base for the native ad views. It extends the SDK's ad view, holds the close callback
 * that subclasses invoke when the ad is dismissed, and gives the host empty pause, resume and
 * release hooks to forward lifecycle events through.
 */
package app.ads.nativeview;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.msdk.api.format.TTNativeAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class BaseNativeAdView extends TTNativeAdView {
    /**
     * Null until a host sets it, so subclasses check it before invoking it.
     */
    public Function0<Unit> onAdCloseCallback;

    public BaseNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final Function0<Unit> getOnAdCloseCallback() {
        return this.onAdCloseCallback;
    }

    public final void setOnAdCloseCallback(Function0<Unit> function0) {
        this.onAdCloseCallback = function0;
    }

    // Lifecycle hooks for subclasses; no-ops by default.
    public void pause() {
    }

    public void resume() {
    }

    public void release() {
    }
}

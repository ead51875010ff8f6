/*
 * Shows a native ad that the SDK renders from a template. The constructor inflates a layout and
 * keeps its container, and bindAd installs a render listener and then asks the ad to render. When
 * rendering succeeds, the ad's express view is detached from any earlier parent and becomes the
 * container's only child. Render failures, impressions and clicks reach the listener but nothing
 * is done with them.
 */
package app.ads.nativeview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;

import app.core.ads.nativead.NativeAdIds;
import app.core.ads.nativead.NativeAdLayouts;
import ads.util.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExpressNativeAdView extends BaseNativeAdView {

    /**
     * Found by id in the inflated layout and null if the layout lacks that id, so every use checks
     * it first.
     */
    public FrameLayout adContainer;

    public ExpressNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as root puts the layout's views directly under it, which the
        // container lookup below depends on.
        FrameLayout.inflate(context, NativeAdLayouts.expressLayout, this);
        this.adContainer = findViewById(NativeAdIds.adContainerId);
    }

    // Default-argument constructor: mask bit 2 drops attrs, bit 4 drops defStyleAttr.
    public ExpressNativeAdView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Static accessor through which the anonymous listener reaches the container of the enclosing
     * view.
     */
    public static final FrameLayout getContainer(ExpressNativeAdView view) {
        return view.adContainer;
    }

    public void bindAd(Activity activity, GMNativeAd gmNativeAd) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("BhEY"));
        if (gmNativeAd != null) {
            // The listener is set before render() is called below, so the success callback is in
            // place when the result arrives.
            gmNativeAd.setNativeAdListener((GMNativeExpressAdListener)(new GMNativeExpressAdListener() {
                @Override
                public void onRenderSuccess(float width, float height) {
                    View expressView = gmNativeAd.getExpressView();
                    ViewParent parent = expressView != null ? expressView.getParent() : null;

                    ViewGroup parent1 = parent instanceof ViewGroup ? (ViewGroup) parent : null;

                    if (parent1 != null) {
                        // A view can have only one parent, and addView throws if the express view
                        // is still attached elsewhere, so it is detached first.
                        parent1.removeView(expressView);
                    }

                    FrameLayout container = ExpressNativeAdView.getContainer(ExpressNativeAdView.this);
                    if (container != null) {
                        // Clearing the container drops any earlier ad, so only the newly rendered
                        // one remains.
                        container.removeAllViews();
                    }

                    container = ExpressNativeAdView.getContainer(ExpressNativeAdView.this);
                    if (container != null) {
                        container.addView(expressView);
                    }
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClick() {
                }
            }));
        }

        // With a null ad nothing is listened for or rendered, and the container keeps whatever it
        // already held.
        if (gmNativeAd != null) {
            gmNativeAd.render();
        }

    }
}

/*
 * Shows a native ad built from separate parts: a main image, a title, a description, a logo area
 * and a close button. The constructor inflates the layout and looks up each part by id. bindAd
 * registers those views with the ad through a view binder, sets the title and description text,
 * and loads the main image through an image loader. Tapping close empties the parent container and
 * then runs the close callback from the base class.
 */
package app.ads.nativeview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;

import app.core.ads.nativead.NativeAdIds;
import app.core.ads.nativead.NativeAdLayouts;
import ads.util.StringDecoder;
import app.image2.ImageLoader2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageNativeAdView extends BaseNativeAdView {

    /**
     * Each view field is found by id after inflation and may be null, which every use allows for.
     */
    public ImageView mainImageView;
    public TextView titleView;
    public TextView descriptionView;
    public RelativeLayout logoLayout;
    public ImageView closeButton;
    public TTNativeAdView nativeAdView;

    public ImageNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        FrameLayout.inflate(context, NativeAdLayouts.imageLayout, this);
        this.mainImageView = findViewById(NativeAdIds.mainImageId);
        this.titleView = findViewById(NativeAdIds.titleId);
        this.descriptionView = findViewById(NativeAdIds.descriptionId);
        this.logoLayout = findViewById(NativeAdIds.logoLayoutId);
        ImageView closeButtonView = (ImageView) findViewById(NativeAdIds.closeButtonId);
        this.closeButton = closeButtonView;
        if (closeButtonView != null) {
            // The click goes through the static onCloseClick, so removal always happens before the
            // callback.
            closeButtonView.setOnClickListener(v -> onCloseClick(ImageNativeAdView.this, v));
        }
        this.nativeAdView = findViewById(NativeAdIds.nativeAdViewId);
    }

    // Default-argument constructor: mask bit 2 drops attrs, bit 4 drops defStyleAttr.
    public ImageNativeAdView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Removes every child of this view's parent, not just this view, and then invokes the close
     * callback. If the view has no ViewGroup parent, only the callback runs. The view argument is
     * not read.
     */
    public static final void onCloseClick(ImageNativeAdView adView, View view) {
        Intrinsics.checkNotNullParameter(adView, StringDecoder.decode("ExoFAkNC"));
        ViewParent parent = adView.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        Function0<Unit> onAdCloseCallback = adView.getOnAdCloseCallback();
        if (onAdCloseCallback != null) {
            onAdCloseCallback.invoke();
        }
    }

    public void bindAd(Activity activity, GMNativeAd gmNativeAd) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("BhEY"));
        // The binder maps the image layout's ids to the roles the SDK expects, using the same ids
        // the constructor looked up.
        GMViewBinder build = new GMViewBinder.Builder(NativeAdLayouts.imageLayout)
                .titleId(NativeAdIds.titleId)
                .logoLayoutId(NativeAdIds.logoLayoutId)
                .mainImageId(NativeAdIds.mainImageId)
                .descriptionTextId(NativeAdIds.descriptionId)
                .build();
        Intrinsics.checkNotNullExpressionValue(build, StringDecoder.decode("JQcFHQMXHlk1XAAQHh0ZBUkTCAI4HA0FhfLKBQsXRXtHUkxRR1JMUUdSTFFJEBkYCxZEWA=="));
        // Collects this view and every part that was found. A missing part is skipped rather than
        // added as null. The second list is passed to registerView empty.
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(this);
        ImageView imageView = this.mainImageView;
        if (imageView != null) {
            arrayList.add(imageView);
        }
        TextView textView = this.titleView;
        if (textView != null) {
            arrayList.add(textView);
        }
        TextView textView2 = this.descriptionView;
        if (textView2 != null) {
            arrayList.add(textView2);
        }
        RelativeLayout relativeLayout = this.logoLayout;
        if (relativeLayout != null) {
            arrayList.add(relativeLayout);
        }
        ArrayList<View> arrayList2 = new ArrayList<>();
        // Registration needs both the ad and the inner ad view. If either is null, nothing is
        // registered, but the text below is still set.
        if (gmNativeAd != null) {
            TTNativeAdView tTNativeAdView = this.nativeAdView;
            if (tTNativeAdView != null) {
                gmNativeAd.registerView(activity, tTNativeAdView, arrayList, arrayList2, build);
            }
        }
        TextView textView3 = this.titleView;
        if (textView3 != null) {
            // With a null ad the title is set to null, which leaves the text view empty.
            textView3.setText(gmNativeAd != null ? gmNativeAd.getTitle() : null);
        }
        TextView textView4 = this.descriptionView;
        if (textView4 != null) {
            CharSequence description = gmNativeAd != null ? gmNativeAd.getDescription() : null;
            // A missing description falls back to a fixed decoded string.
            if (description == null) {
                description = StringDecoder.decode("gsvTlPb4iuzClNbh");
            }
            textView4.setText(description);
        }
        // Image loading is skipped once the activity is finishing or destroyed, so no request
        // starts for an activity that is going away.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // A null ad gives the request a null URL. The result goes into the main image view,
            // and the listener ignores both callbacks.
            ImageLoader2.Request request = new ImageLoader2.Request(gmNativeAd != null ? gmNativeAd.getImageUrl() : null);
            request.into(this.mainImageView);
            request.listener(new ImageLoader2.Listener<Object>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(Object result) {
                }
            });
            request.load();
        }
    }
}

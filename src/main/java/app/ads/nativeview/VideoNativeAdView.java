/*
 * Shows a native ad whose video is played by the app's own VideoView rather than the SDK. bindAd
 * switches the ad to custom video, builds a player inside the media area, registers the views and
 * sets the text. Playback progress is reported to the ad's custom video reporter: start when the
 * player is set up, pause and continue from pause() and resume(), a break with the current
 * position from release(), and finish or error from the player listeners. The ad is kept in a
 * field so those lifecycle methods can reach its reporter, and release() clears it. Close behaves
 * as in the image view.
 */
package app.ads.nativeview;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeCustomVideoReporter;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;

import app.core.ads.nativead.NativeAdIds;
import app.core.ads.nativead.NativeAdLayouts;
import ads.util.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoNativeAdView extends BaseNativeAdView {
    /**
     * Created in playVideo and null until then, so pause, resume and release each check it first.
     */
    public VideoView videoView;
    /**
     * Set by bindAd and cleared by release. The lifecycle methods fetch the reporter from it on
     * each call.
     */
    public GMNativeAd nativeAd;
    public TTMediaView mediaView;
    public TextView titleView;
    public TextView descriptionView;
    public RelativeLayout logoLayout;
    public ImageView closeButton;
    public TTNativeAdView nativeAdView;

    public VideoNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        FrameLayout.inflate(context, NativeAdLayouts.videoLayout, this);
        this.mediaView = findViewById(NativeAdIds.mediaViewId);
        this.titleView = findViewById(NativeAdIds.titleId);
        this.descriptionView = findViewById(NativeAdIds.descriptionId);
        this.logoLayout = findViewById(NativeAdIds.logoLayoutId);
        ImageView closeButtonView = (ImageView) findViewById(NativeAdIds.closeButtonId);
        this.closeButton = closeButtonView;
        if (closeButtonView != null) {
            // Goes through the static onCloseClick, so the parent is emptied before the callback
            // runs.
            closeButtonView.setOnClickListener(v -> onCloseClick(VideoNativeAdView.this, v));
        }
        this.nativeAdView = findViewById(NativeAdIds.nativeAdViewId);
    }

    // Default-argument constructor: mask bit 2 drops attrs, bit 4 drops defStyleAttr.
    public VideoNativeAdView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Clears all children of the parent container, then calls the close callback. It does not stop
     * the video or clear the stored ad. Those happen only through release().
     */
    public static final void onCloseClick(VideoNativeAdView adView, View view) {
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

    @Override
    public void release() {
        super.release();
        VideoView videoView = this.videoView;
        // The position is read before playback is stopped, so the break is reported where the
        // viewer left off. With no video view it reports 0.
        long currentPosition = videoView != null ? videoView.getCurrentPosition() : 0;
        GMNativeAd gMNativeAd = this.nativeAd;
        if (gMNativeAd != null) {
            GMNativeCustomVideoReporter gMNativeCustomVideoReporter = gMNativeAd.getGMNativeCustomVideoReporter();
            if (gMNativeCustomVideoReporter != null) {
                gMNativeCustomVideoReporter.reportVideoBreak(currentPosition);
            }
        }
        VideoView videoView2 = this.videoView;
        if (videoView2 != null) {
            videoView2.stopPlayback();
        }
        // With the ad cleared, later pause and resume calls send no reports, and resume no longer
        // resumes the ad, until bindAd runs again.
        this.nativeAd = null;
    }

    public void bindAd(Activity activity, GMNativeAd gmNativeAd) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("BhEY"));
        // Kept so that pause, resume and release can later report to this ad's reporter.
        this.nativeAd = gmNativeAd;
        // The binder ties the video layout's ids to the SDK's roles, with the media view id
        // marking the video area.
        GMViewBinder build = new GMViewBinder.Builder(NativeAdLayouts.videoLayout)
                .titleId(NativeAdIds.titleId)
                .logoLayoutId(NativeAdIds.logoLayoutId)
                .mediaViewIdId(NativeAdIds.mediaViewId)
                .descriptionTextId(NativeAdIds.descriptionId)
                .build();
        Intrinsics.checkNotNullExpressionValue(build, StringDecoder.decode("JQcFHQMXHlk1XAAQHh0ZBUkTCAI4HA0FhfLKBQsXRXtHUkxRR1JMUUdSTFFJEBkYCxZEWA=="));
        if (gmNativeAd != null) {
            // Switches the ad to custom video, matching the player that playVideo builds and the
            // progress reports sent through the reporter.
            gmNativeAd.setUseCustomVideo(true);
        }
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(this);
        TTMediaView tTMediaView = this.mediaView;
        if (tTMediaView != null) {
            arrayList.add(tTMediaView);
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
        // The video is set up only when the media area exists. A null ad or a missing URL becomes
        // an empty string, which is parsed and handed to the player as is.
        TTMediaView tTMediaView2 = this.mediaView;
        if (tTMediaView2 != null) {
            String videoUrl = gmNativeAd != null ? gmNativeAd.getVideoUrl() : null;
            if (videoUrl == null) {
                videoUrl = "";
            } else {
                Intrinsics.checkNotNullExpressionValue(videoUrl, StringDecoder.decode("CjUhPwYGBQcCMwhOSQQFFQIdOQMLUlNLR1BO"));
            }
            // Playback is set up before registerView, so the player is already inside the media
            // view when the views are registered.
            playVideo(activity, gmNativeAd, tTMediaView2, videoUrl);
        }
        TTNativeAdView tTNativeAdView = this.nativeAdView;
        if (tTNativeAdView != null) {
            if (gmNativeAd != null) {
                gmNativeAd.registerView(activity, tTNativeAdView, arrayList, arrayList2, build);
            }
        }
        TextView textView3 = this.titleView;
        if (textView3 != null) {
            textView3.setText(gmNativeAd != null ? gmNativeAd.getTitle() : null);
        }
        TextView textView4 = this.descriptionView;
        if (textView4 != null) {
            CharSequence description = gmNativeAd != null ? gmNativeAd.getDescription() : null;
            if (description == null) {
                description = StringDecoder.decode("gsvTlPb4iuzClNbh");
            }
            textView4.setText(description);
        }
    }

    public final void playVideo(Activity activity, GMNativeAd gmNativeAd, ViewGroup viewGroup, String url) {
        // The reporter is looked up once and captured by the listeners. With a null ad it is null,
        // and every report from these listeners is skipped.
        GMNativeCustomVideoReporter gMNativeCustomVideoReporter = gmNativeAd != null ? gmNativeAd.getGMNativeCustomVideoReporter() : null;
        VideoView videoView = new VideoView(activity);
        // Places the video surface above the window, so the ad layout does not hide it.
        videoView.setZOrderOnTop(true);
        videoView.setVideoURI(Uri.parse(url));
        videoView.setOnErrorListener((mediaPlayer, what, extra) -> VideoNativeAdView.onVideoError(gMNativeCustomVideoReporter, videoView, mediaPlayer, what, extra));
        // Sets looping once the player is prepared, so the video repeats.
        videoView.setOnPreparedListener(VideoNativeAdView::onPrepared);
        videoView.setOnCompletionListener(mediaPlayer -> onVideoCompletion(gMNativeCustomVideoReporter, mediaPlayer));
        // Replaces the error listener set above.
        videoView.setOnErrorListener((mediaPlayer, what, extra) -> onVideoErrorStopPlayback(videoView, mediaPlayer, what, extra));
        try {
            // start() is called before the view is attached. Any exception is swallowed, so the
            // view is still added and the start is still reported.
            videoView.start();
        } catch (Exception ignored) {
        }
        // Stored so pause, resume and release act on this player. Each bindAd call creates a new
        // VideoView and overwrites this field.
        this.videoView = videoView;
        // Wrap-content size (-2) centred (17 is Gravity.CENTER) within the media area.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        Unit unit = Unit.INSTANCE;
        viewGroup.addView(videoView, layoutParams);
        // Start is reported right after the view is added, whether or not start() threw.
        if (gMNativeCustomVideoReporter != null) {
            gMNativeCustomVideoReporter.reportVideoStart();
        }
    }

    /**
     * Reports the current position and the player's error codes to the reporter. It returns false,
     * which leaves the error unhandled so VideoView's default error handling proceeds.
     */
    public static final boolean onVideoError(GMNativeCustomVideoReporter gMNativeCustomVideoReporter, VideoView videoView, MediaPlayer mediaPlayer, int what, int extra) {
        Intrinsics.checkNotNullParameter(videoView, StringDecoder.decode("QxsY"));
        if (gMNativeCustomVideoReporter != null) {
            gMNativeCustomVideoReporter.reportVideoError(videoView.getCurrentPosition(), what, extra);
        }
        return false;
    }

    /**
     * Turns on looping once the player is ready, so the video restarts instead of stopping.
     */
    public static final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
    }

    /**
     * Reports the end of the video to the ad when the player signals completion.
     */
    public static final void onVideoCompletion(GMNativeCustomVideoReporter gMNativeCustomVideoReporter, MediaPlayer mediaPlayer) {
        if (gMNativeCustomVideoReporter != null) {
            gMNativeCustomVideoReporter.reportVideoFinish();
        }
    }

    /**
     * Stops playback on any error and returns true, which tells VideoView the error is handled.
     * Nothing is reported to the ad here.
     */
    public static final boolean onVideoErrorStopPlayback(VideoView videoView, MediaPlayer mediaPlayer, int what, int extra) {
        Intrinsics.checkNotNullParameter(videoView, StringDecoder.decode("QxsY"));
        videoView.stopPlayback();
        return true;
    }

    @Override
    public void pause() {
        super.pause();
        VideoView videoView = this.videoView;
        // Pauses and reports only when a video exists and can be paused. Otherwise the call does
        // nothing beyond the base hook.
        boolean canPause = false;
        if (videoView != null && videoView.canPause()) {
            canPause = true;
        }
        if (canPause) {
            VideoView videoView2 = this.videoView;
            if (videoView2 != null) {
                videoView2.pause();
            }
            VideoView videoView3 = this.videoView;
            // The position is read after pausing, so the report carries the point where playback
            // halted. Without a stored ad or reporter nothing is sent.
            long currentPosition = videoView3 != null ? videoView3.getCurrentPosition() : 0;
            GMNativeAd gMNativeAd = this.nativeAd;
            if (gMNativeAd != null) {
                GMNativeCustomVideoReporter gMNativeCustomVideoReporter = gMNativeAd.getGMNativeCustomVideoReporter();
                if (gMNativeCustomVideoReporter != null) {
                    gMNativeCustomVideoReporter.reportVideoPause(currentPosition);
                }
            }
        }
    }

    @Override
    public void resume() {
        super.resume();
        VideoView videoView = this.videoView;
        boolean isPaused = false;
        // Any video view that is not playing counts as paused here, so start() also runs after an
        // error or before playback began, not only after pause().
        if (videoView != null && !videoView.isPlaying()) {
            isPaused = true;
        }
        if (isPaused) {
            VideoView videoView2 = this.videoView;
            if (videoView2 != null) {
                videoView2.start();
            }
            VideoView videoView3 = this.videoView;
            // Read after start(), so the continue report gives the position playback resumes from.
            long currentPosition = videoView3 != null ? videoView3.getCurrentPosition() : 0;
            GMNativeAd gMNativeAd = this.nativeAd;
            if (gMNativeAd != null) {
                GMNativeCustomVideoReporter gMNativeCustomVideoReporter = gMNativeAd.getGMNativeCustomVideoReporter();
                if (gMNativeCustomVideoReporter != null) {
                    gMNativeCustomVideoReporter.reportVideoContinue(currentPosition);
                }
            }
        }
        // The ad itself is resumed on every call while it is bound, even when no video needed
        // restarting.
        GMNativeAd gMNativeAd2 = this.nativeAd;
        if (gMNativeAd2 != null) {
            gMNativeAd2.resume();
        }
    }
}

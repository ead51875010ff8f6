package app.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;

import ads.util.StringDecoder;
import app.core.common.views.ViewLayouts;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingOverlay extends FrameLayout implements ChartCallback {
   public LoadingOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode("BB0CBQIKGA=="));
      new LinkedHashMap();
      LayoutInflater.from(context).inflate(ViewLayouts.LOADING_OVERLAY, this);
      this.setClickable(true);
   }

   public LoadingOverlay(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public final void onLoadStarted() {
      this.setTag(null);
      this.setVisibility(VISIBLE);
   }

   public final void onLoadFinished() {
      this.setVisibility(GONE);
   }
}

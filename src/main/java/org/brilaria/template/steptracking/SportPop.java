/*
 * Inflates a step-tracking panel showing steps, time, distance and speed, and drives the shared
 * Stopwatch from its start, resume and reset buttons. Start shows the stop layout and starts the
 * stopwatch. Resume shows the start layout, binds the time label to the stopwatch and stops it.
 * Reset calls the registered callback, clears the display and restarts the stopwatch. reset also
 * writes Stopwatch's static fields directly.
 */
package org.brilaria.template.steptracking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.resources.LayoutIds;
import app.log.resources.Logger;
import app.log.resources.ViewIds;

import app.timer2.Stopwatch;

public final class SportPop extends FrameLayout {
  public ClickCallback clickCallback;

  public ImageView iconView;
  public TextView stepsText;
  public TextView timeText;
  public TextView distanceText;
  public TextView speedText;

  public ConstraintLayout rootLayout;
  public RelativeLayout startLayout;
  public RelativeLayout stopLayout;
  public RelativeLayout resumeLayout;
  public RelativeLayout resetLayout;
  public TextView stepTypeText;

  public SportPop(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public SportPop(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Layout and views are looked up by id; any id absent from the layout gives null, hence the
    // null checks throughout.
    inflate(context, LayoutIds.SPORT_POP, this);
    iconView = findViewById(ViewIds.ICON);
    stepsText = findViewById(ViewIds.STEPS_TEXT);
    timeText = findViewById(ViewIds.TIME_TEXT);
    distanceText = findViewById(ViewIds.DISTANCE_TEXT);
    speedText = findViewById(ViewIds.SPEED_TEXT);

    rootLayout = findViewById(ViewIds.ROOT_LAYOUT);
    startLayout = findViewById(ViewIds.START_LAYOUT);
    stopLayout = findViewById(ViewIds.STOP_LAYOUT);
    resumeLayout = findViewById(ViewIds.RESUME_LAYOUT);
    resetLayout = findViewById(ViewIds.RESET_LAYOUT);
    stepTypeText = findViewById(ViewIds.STEP_TYPE_TEXT);

    // Only start, resume and reset get listeners; the stop layout has none.
    if (startLayout != null) startLayout.setOnClickListener(sportPop -> SportPop.onStartClick(this,  sportPop));
    if (resumeLayout != null) resumeLayout.setOnClickListener(sportPop -> SportPop.onPauseClick(this,  sportPop));
    if (resetLayout != null) resetLayout.setOnClickListener(sportPop -> SportPop.onResetClick(this,  sportPop));
  }

  public static final void onStartClick(SportPop sportPop, View it) {
    // Panel 2 shows the stop layout and hides the start layout.
    sportPop.showPanel(2);
    Stopwatch.getInstance().start();
  }

  public static final void onPauseClick(SportPop sportPop, View it) {
    // Panel 1 brings back the start layout.
    sportPop.showPanel(1);
    TextView timeView = sportPop.timeText;
    // register the time label so the stopwatch can update it
    Stopwatch.getInstance().bindView(timeView);
    Stopwatch.getInstance().stop();
  }

  public static final void onResetClick(SportPop sportPop, View it) {
      ClickCallback callback = sportPop.clickCallback;
      // Without a callback the display keeps its values, yet the stopwatch is still started below.
      if(callback != null ) {
          callback.onStepAction();
          // The callback runs first, while the old values are still on screen.
          sportPop.reset();
      }
    Stopwatch stopwatch = Stopwatch.getInstance();
    if (stopwatch != null) {
      stopwatch.start();
    }
  }

  /**
   * This overload takes a ClickCallback rather than a View.OnClickListener, so it only stores the
   * reset callback and leaves the view's own click handling alone.
   */
  public final void setOnClickListener(ClickCallback onClick) {
    this.clickCallback = onClick;
  }

  public final void setStepType(String type) {
    if (stepTypeText != null) stepTypeText.setText(type);
  }

  // Notified when the reset button is pressed
  public interface ClickCallback {
    /**
     * Invoked before reset() clears the display; with none registered, reset does nothing to the
     * panel.
     */
    void onStepAction();
  }

  public final void reset() {
    if (speedText != null) speedText.setText("0");
    if (stepsText != null) stepsText.setText("0");
    if (distanceText != null) distanceText.setText("0");
    if (timeText != null) timeText.setText("00:00:00");
    // Leaves the stop layout visible, matching the running state onResetClick starts next.
    showPanel(2);
    // Listeners on the shared Logger are cleared too.
    Logger.INSTANCE.clearListeners();
    if (Stopwatch.getInstance() != null) {
      // State goes to STOP and seconds to 0, pending handler messages whose what is START's value
      // are dropped, and all bound views are unregistered, so the time label bound on resume no
      // longer receives updates.
      Stopwatch.state = Stopwatch.State.STOP.value;
      Stopwatch.seconds = 0;
      Stopwatch.handler.removeMessages(Stopwatch.State.START.value);
      Stopwatch.displayViews.clear();
    }
  }

  public final void showPanel(int panel) {
    // Any panel number other than 1 or 2 leaves both layouts unchanged.
    switch (panel) {
      case 1:
        if (stopLayout != null) stopLayout.setVisibility(View.GONE);
        if (startLayout != null) startLayout.setVisibility(View.VISIBLE);
        break;
      case 2:
        if (stopLayout != null) stopLayout.setVisibility(View.VISIBLE);
        if (startLayout != null) startLayout.setVisibility(View.GONE);
        break;
    }
  }
}

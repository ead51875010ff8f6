/*
 * Measures sound level as a decibel gauge. Each resume runs initContent, which records to a
 * temporary file and starts a loop of message 4097 every 100 ms. AmplitudeHandler reads the
 * recorder's maximum amplitude, converts it to decibels, eases the reading through the static
 * fields of Thresholds, updates the current, peak and average texts, and turns the pointer with
 * rotateDial. onPause and onDestroy stop the recorder, delete the file and drop pending messages.
 */
package app.chart;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.lang.ref.WeakReference;

import app.toast.compat.ToastCompat;
import app.device.AppInfo;
import app.ids.LayoutIds2;
import app.ids.ViewIds2;

import app.device3.BaseActivity;
import app.device3.SoundRecorder;
import app.device3.RecordFileStore;
import app.device3.Thresholds;

public class DecibelActivity extends BaseActivity {
  public ImageView dialImage;
  /**
   * Where the next pointer animation starts, so each rotation continues from the previous end
   * angle.
   */
  public float lastAngle = 0.0F;
  public float lastAmplitude;
  public Handler handler;
  public TextView averageText;
  public TextView currentText;
  public TextView peakText;
  /**
   * These totals are never reset, so peak and average carry across pause and resume.
   */
  public float averageValue = 0.0F;
  public float currentValue = 0.0F;
  public float peakValue = 0.0F;
  public float sampleCount = 0.0F;
  public float sampleSum = 0.0F;
  public TitleBarView titleBar;
  public SoundRecorder recorder;

  @Override
  public int getLayoutId() {
    return LayoutIds2.activity_decibel;
  }

  @Override
  public void initData() {
    this.handler = new AmplitudeHandler(this);
    this.titleBar = ((TitleBarView)this.findViewById(ViewIds2.decibel_title_bar));
    this.averageText = ((TextView)this.findViewById(ViewIds2.decibel_average));
    this.currentText = ((TextView)this.findViewById(ViewIds2.decibel_current));
    this.peakText = ((TextView)this.findViewById(ViewIds2.decibel_peak));
    this.dialImage = ((ImageView)this.findViewById(ViewIds2.decibel_pointer));
  }

  @Override
  public void initContent() {
    // Animates the pointer from lastAngle back to 0 before recording starts.
    this.rotateDial(0.0D);
    this.recorder = new SoundRecorder();
    File tempFile = RecordFileStore.getFile("temp.amr");
    Log.v("file", "file =" + tempFile.getAbsolutePath());

    try {
      this.recorder.outputFile = tempFile;
      if (this.recorder.start()) {
        // Starts the polling loop; without this first message the handler never runs.
        this.handler.sendEmptyMessageDelayed(4097, 100L);
      } else {
        ToastCompat.show(AppInfo.getContext(), "启动录音失败", 0);
      }
    } catch (Exception e) {
      ToastCompat.show(AppInfo.getContext(), "录音机已被占用或录音权限被禁止", 0);
      e.printStackTrace();
    }

  }

  public final void rotateDial(double value) {
    // Caps the reading at 120 and drops the fraction, then maps 0..120 onto 0..180 degrees shifted
    // by -90; 60 gives 90-90 = 0, 120 gives 90, 30.7 gives 45-90 = -45, and exactly 0 stays at 0
    // instead of -90.
    float curAngle = (float)((int)(value > 120.0D ? 120.0D : value));
    float angle = 180.0F * (curAngle / 120.0F);
    if (angle != 0.0F) {
      angle -= 90.0F;
    }

    // Type 1 is RELATIVE_TO_SELF, so the pivot sits at half the width and 82.4% of the height of
    // the pointer image.
    RotateAnimation animation = new RotateAnimation(this.lastAngle, angle, 1, 0.5F, 1, 0.824F);
    this.lastAngle = angle;
    animation.setDuration(2000L);
    // fillAfter keeps the pointer at its end angle once the 2-second animation is over.
    animation.setFillAfter(true);
    this.dialImage.startAnimation(animation);
  }

  @Override
  public boolean shouldUseImmersive() {
    return true;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stopping and deleting here matters because onResume builds a new recorder over the same file
    // name.
    this.recorder.stop();
    File file = this.recorder.outputFile;
    if (file != null) {
      file.delete();
      this.recorder.outputFile = null;
    }
    this.handler.removeMessages(4097);
  }

  @Override
  public void initListeners() {
    this.titleBar.setLeftIconOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DecibelActivity.this.finish();
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    this.initContent();
  }

  @Override
  public void onDestroy() {
    this.handler.removeCallbacksAndMessages(null);
    this.handler = null;
    this.recorder.stop();
    File file = this.recorder.outputFile;
    if (file != null) {
      file.delete();
      this.recorder.outputFile = null;
    }
    super.onDestroy();
  }

  public static class AmplitudeHandler extends Handler {
    /**
     * A weak reference, so queued messages do not keep a finished activity alive.
     */
    public WeakReference<DecibelActivity> activityRef;

    public AmplitudeHandler(DecibelActivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message message) {
      super.handleMessage(message);
      if (this.activityRef != null && this.activityRef.get() != null && !this.activityRef.get().isDestroyed()) {
        // If another 4097 is already queued, this pass does nothing, which keeps two polling loops
        // from running side by side when initContent posts again.
        if (this.hasMessages(4097)) {
          return;
        }

        DecibelActivity activity = this.activityRef.get();
        float amplitude;
        if (activity.recorder.recorder == null) {
          // With no inner recorder a fixed amplitude of 5 is used, about 14 dB.
          amplitude = 5.0F;
        } else {
          try {
            amplitude = activity.recorder.recorder.getMaxAmplitude();
          } catch (IllegalArgumentException e) {
            e.printStackTrace();
            amplitude = 0.0F;
          }
        }

        activity.lastAmplitude = amplitude;
        // Zero or out-of-range amplitudes skip every update but still reschedule the next poll
        // below.
        if (amplitude > 0.0F && amplitude < 1000000.0F) {
          // Amplitude 1000 gives 20 * 3 = 60 dB.
          float dbValue = (float)Math.log10(amplitude) * 20.0F;
          float delta;
          // 参考值
          if (dbValue > Thresholds.lastValue) {
            delta = dbValue - Thresholds.lastValue;
            // With a previous value of 40 and a new 60 dB, delta is 20, so the value becomes 40 +
            // 20 * 0.2 = 44; with 40.2 dB the step is raised to 0.5 and the value becomes 40.1.
            Thresholds.step = delta > 0.5F ? delta : 0.5F;
          } else {
            delta = dbValue - Thresholds.lastValue;
            // A reading equal to the previous value also lands here and moves the value down by
            // 0.1.
            Thresholds.step = delta < -0.5F ? delta : -0.5F;
          }

          // 真实值：每次只移动步长的 20%，步长绝对值不小于 0.5
          Thresholds.lastValue = Thresholds.value = Thresholds.lastValue + Thresholds.step * 0.2F;

          float value = Thresholds.value;
          activity.currentValue = value;
          activity.peakValue = Math.max(value, activity.peakValue);
          ++activity.sampleCount;
          activity.sampleSum += value;
          // The average is taken over the eased values and not the raw decibels, and the texts
          // show it rounded.
          activity.averageValue = activity.sampleSum / activity.sampleCount;
          activity.averageText.setText(Math.round(activity.averageValue) + "");
          activity.currentText.setText(Math.round(activity.currentValue) + "");
          activity.peakText.setText(Math.round(activity.peakValue) + "");
          activity.rotateDial(Thresholds.value);
        }

        // Queues the next poll 100 ms later, which keeps the loop going until the messages are
        // removed.
        activity.handler.sendEmptyMessageDelayed(4097, 100L);
      }
    }

  }
}

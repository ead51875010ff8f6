/*
 * Shows a themed dialog that cannot be cancelled by back press or outside touch and closes itself
 * when its countdown reaches zero, running finishCallback first. A cancel button closes it without
 * running that action. onCreate picks the backgrounds and the countdown's background colour from
 * darkTheme and applies the colour through a DynamicConfig. It then attaches the end listener and
 * starts the timer from durationMillis. Both dismiss and onDismiss stop the timer.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import app.ads.display.IconIds;
import app.ads.display.ImageIds;
import app.ads.display.LayoutIds;
import app.ads.display.WidgetIds;
import app.ui.dialog2.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CountdownDialog extends BaseDialog implements DialogInterface.OnDismissListener {
   public final boolean darkTheme;
   public final long durationMillis;
   /**
    * Cancel and countdown end both clear this, so a later end event finds null and runs nothing.
    */
   public Function0<Unit> finishCallback;
   public CountdownView countdownView;

   public CountdownDialog(Context context, boolean darkTheme, long duration, Function0<Unit> finish) {
      // The FrameLayout that layout2 is attached to is what inflate returns, and so it is the view
      // BaseDialog receives.
      super(context, LayoutInflater.from(context).inflate(LayoutIds.layout2, new FrameLayout(context)), -1, 0, 0, 24, null);
      this.darkTheme = darkTheme;
      this.durationMillis = duration;
      this.finishCallback = finish;
   }

   /**
    * Clearing the field first keeps the finish action from running if the countdown end still
    * fires.
    */
   public static final void onCancelClick(CountdownDialog dialog, View v) {
      dialog.finishCallback = null;
      dialog.dismiss();
   }

   /**
    * The finish action runs, then the field is cleared and the dialog dismissed, which also stops
    * the timer.
    */
   public static final void onCountdownFinished(CountdownDialog dialog, CountdownView view) {
      Function0<Unit> finish = dialog.finishCallback;
      if (finish != null) {
         finish.invoke();
      }

      dialog.finishCallback = null;
      dialog.dismiss();
   }

   @Override
   public void dismiss() {
      // countdownView stays null until onCreate runs, hence the check.
      super.dismiss();
      CountdownView timer = this.countdownView;
      if (timer != null) {
         timer.stop();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setCanceledOnTouchOutside(false);
      // With both flags off, only cancel and countdown end can close the dialog.
      this.setCancelable(false);
      ((ConstraintLayout)this.findViewById(WidgetIds.widget10)).setBackgroundResource(this.darkTheme ? ImageIds.image5 : ImageIds.image7);
      ((ImageView)this.findViewById(WidgetIds.widget3)).setBackgroundResource(this.darkTheme ? ImageIds.image6 : ImageIds.image8);
      View timerView = this.findViewById(WidgetIds.widget7);
      this.countdownView = (CountdownView)timerView;
      // The countdown's background colour comes from a colour resource: colorDark in the dark
      // theme and colorLight otherwise.
      DynamicConfig.BackgroundInfo style = new DynamicConfig.BackgroundInfo();
      Context context;
      int colorRes;
      if (this.darkTheme) {
         context = this.getContext();
         colorRes = IconIds.colorDark;
      } else {
         context = this.getContext();
         colorRes = IconIds.colorLight;
      }

      style.setColor(Integer.valueOf(ContextCompat.getColor(context, colorRes)));
      CountdownView timer = this.countdownView;
      DynamicConfig.Builder config = new DynamicConfig.Builder();
      config.setBackgroundInfo(style);
      // The built config, holding only the background colour, is applied to the countdown view
      // before it starts.
      timer.dynamicShow(config.build());
      timer = this.countdownView;
      timer.setOnCountdownEndListener((v) -> {
         onCountdownFinished(this, v);
      });
      timer = this.countdownView;
      // The timer counts down from durationMillis, and reaching zero calls onCountdownFinished.
      timer.start(this.durationMillis);
      ((TextView)this.findViewById(WidgetIds.widget8)).setOnClickListener((v) -> {
         onCancelClick(this, v);
      });
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      // This stops the timer when the dialog is told of a dismiss, repeating what dismiss()
      // already does.
      CountdownView timer = this.countdownView;
      if (timer != null) {
         timer.stop();
      }

   }
}

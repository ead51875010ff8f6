/*
 * Shows a themed dialog that cannot be cancelled by back press or outside touch, counts down from
 * durationMillis, and offers a cancel widget and an animated confirm icon. When the countdown
 * ends, finishCallback runs once and the dialog closes. Cancel clears finishCallback before
 * closing, so the finish action is skipped. Confirm clears finishCallback and passes the dialog
 * and darkTheme to resultCallback without closing. onCreate wires the views and starts the timer
 * and the icon animation, and dismiss stops both.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.iwgang.countdownview.CountdownView;

import app.ads.display.ImageIds;
import app.ads.display.LayoutIds;
import app.ads.display.WidgetIds;
import app.ui.animation.ViewAnimations;
import app.ui.dialog2.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountdownConfirmDialog extends BaseDialog implements DialogInterface.OnDismissListener {
   public final boolean darkTheme;
   public final long durationMillis;
   /**
    * Every exit path clears this, so a countdown-end event that arrives later finds null and runs
    * nothing.
    */
   public Function0<Unit> finishCallback;
   public Function2<? super Dialog, ? super Boolean, Unit> resultCallback;
   /**
    * Assigned in onCreate and null before then, which is why dismiss null-checks it and iconView.
    */
   public CountdownView countdownView;
   public ImageView iconView;

   public CountdownConfirmDialog(Context context, boolean darkTheme, long duration, Function0<Unit> finish, Function2<? super Dialog, ? super Boolean, Unit> result) {
      // inflate with a non-null root attaches layout1 to the new FrameLayout and returns that
      // FrameLayout, so BaseDialog receives the wrapper, not the layout's own root.
      super(context, LayoutInflater.from(context).inflate(LayoutIds.layout1, new FrameLayout(context)), -1, 0, 0, 24, null);
      this.darkTheme = darkTheme;
      this.durationMillis = duration;
      this.finishCallback = finish;
      this.resultCallback = result;
   }

   /**
    * Clearing finishCallback before dismissing means that cancelling never runs the finish action.
    */
   public static final void onCancelClick(CountdownConfirmDialog dialog, View v) {
      dialog.finishCallback = null;
      dialog.dismiss();
   }

   /**
    * The finish action runs before the field is cleared, and the dismiss that follows also stops
    * the timer and the icon animation.
    */
   public static final void onCountdownFinished(CountdownConfirmDialog dialog, CountdownView view) {
      Function0<Unit> finish = dialog.finishCallback;
      if (finish != null) {
         finish.invoke();
      }

      dialog.finishCallback = null;
      dialog.dismiss();
   }

   /**
    * This does not dismiss, so the dialog stays open unless resultCallback closes it. darkTheme is
    * passed as the Boolean argument, and clearing finishCallback stops a later countdown end from
    * running the finish action.
    */
   public static final void onConfirmClick(CountdownConfirmDialog dialog, View v) {
      dialog.finishCallback = null;
      Function2<? super Dialog, ? super Boolean, Unit> cb = dialog.resultCallback;
      if (cb != null) {
         cb.invoke(dialog, dialog.darkTheme);
      }

   }

   @Override
   public void dismiss() {
      // The views may not exist yet if dismiss is called before onCreate, so each stop is guarded.
      super.dismiss();
      CountdownView timer = this.countdownView;
      if (timer != null) {
         timer.stop();
      }

      ImageView icon = this.iconView;
      if (icon != null) {
         ViewAnimations.stop(icon);
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // With both flags off, the dialog closes only through cancel, countdown end, or whatever
      // resultCallback does.
      this.setCanceledOnTouchOutside(false);
      this.setCancelable(false);
      ((ConstraintLayout)this.findViewById(WidgetIds.widget10)).setBackgroundResource(this.darkTheme ? ImageIds.image4 : ImageIds.image1);
      ((ImageView)this.findViewById(WidgetIds.widget11)).setBackgroundResource(this.darkTheme ? ImageIds.image9 : ImageIds.image10);
      ((TextView)this.findViewById(WidgetIds.widget5)).setBackgroundResource(this.darkTheme ? ImageIds.image12 : ImageIds.image11);
      ((ImageView)this.findViewById(WidgetIds.widget4)).setBackgroundResource(this.darkTheme ? ImageIds.image3 : ImageIds.image2);
      ((ImageView)this.findViewById(WidgetIds.widget6)).setOnClickListener((v) -> {
         onCancelClick(this, v);
      });
      // The layout must hold a CountdownView under widget7, because it is cast and used without a
      // null check.
      View timerView = this.findViewById(WidgetIds.widget7);
      CountdownView timer = (CountdownView)timerView;
      this.countdownView = timer;
      timer.setOnCountdownEndListener((v) -> {
         onCountdownFinished(this, v);
      });
      timer = this.countdownView;
      // The timer counts down from durationMillis, and when it reaches zero the end listener calls
      // onCountdownFinished.
      timer.start(this.durationMillis);
      ImageView icon = (ImageView)this.findViewById(WidgetIds.widget9);
      this.iconView = icon;
      // The confirm icon is optional, and without it the dialog has no confirm path.
      if (icon != null) {
         icon.setOnClickListener((v) -> {
            onConfirmClick(this, v);
         });
      }

      icon = this.iconView;
      if (icon != null) {
         // This starts the icon animation with the defaults of ViewAnimations.start, and dismiss
         // stops it through ViewAnimations.stop.
         ViewAnimations.start$default(icon, 0L, null, 3, null);
      }

   }

   @Override
   public void onDismiss(DialogInterface dialog) {
   }
}

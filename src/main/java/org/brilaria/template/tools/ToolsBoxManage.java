/*
 * Supplies the tools fragment and opens each tool's screen. Every go method builds an explicit
 * Intent for one fixed activity class and starts it from the caller's context, passing no extras.
 */
package org.brilaria.template.tools;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.chart.CameraController;
import app.chart.DecibelActivity;
import app.chart.LevelActivity;
import app.chart.ProtractorActivity;
import app.chart.TitleBarActivity;
import app.chart.TitleOnlyActivity;

import app.device3.ToolsFragment;

public final class ToolsBoxManage {
  /**
   * Single shared instance; the class keeps no state, so calls need no ordering.
   */
  public static final ToolsBoxManage INSTANCE = new ToolsBoxManage();

  /**
   * Returns a fresh ToolsFragment per call, never a cached one.
   */
  public final Fragment getDefaultFragment() {
    return new ToolsFragment();
  }

  public final void goDecibelActivity(Context context) {
    context.startActivity(new Intent(context, DecibelActivity.class));
  }

  public final void goGuaHuaActivity(Context context) {
    context.startActivity(new Intent(context, CameraController.class));
  }

  public final void goProtractorActivity(Context context) {
    context.startActivity(new Intent(context, ProtractorActivity.class));
  }

  public final void goRulerActivity(Context context) {
    context.startActivity(new Intent(context, TitleBarActivity.class));
  }

  public final void goSmartMeasureHelpActivity(Context context) {
    context.startActivity(new Intent(context, TitleOnlyActivity.class));
  }

  public final void goSpiritActivity(Context context) {
    context.startActivity(new Intent(context, LevelActivity.class));
  }
}

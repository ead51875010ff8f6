package app.chart;

import android.app.Activity;

/**
 * One of the dialog screens the external channel lists by class name (ExternalChannelHelper);
 * the screen itself is not in this part of the program: only its name is used.
 */
public final class CountdownDialogActivity extends Activity {
}

/*
 * Converts dp to pixels with display metrics read once, when the class loads, from the app
 * context.
 */
package app.common2;

import android.util.DisplayMetrics;

import app.device.AppInfo;

public class DensityUtils {
    public static DisplayMetrics displayMetrics = AppInfo.getContext().getResources().getDisplayMetrics();

    public static int screenWidth() {
        return displayMetrics.widthPixels;
    }

    public static int dpToPx(float dpValue) {
        final float scale = displayMetrics.density;
        // Adding 0.5 rounds positive results: 9 dp at density 2.75 is 24.75 + 0.5, which truncates
        // to 25.
        return (int) (dpValue * scale + 0.5f);
    }

}

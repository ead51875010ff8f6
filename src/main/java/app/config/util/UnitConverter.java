/*
 * Converts dp and sp to pixels from the display metrics and formats ints as two-digit strings.
 */
package app.config.util;

import android.content.Context;

public final class UnitConverter {

    public static int dpToPx(Context context, float dp) {
        // Non-positive dp gives 0; adding 0.5 before truncation rounds, so 10dp at density 2.625
        // gives 26.75, which becomes 26.
        if (dp <= 0) return 0;
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * 数字字符串化：
     * >99 → 除以10
     * <=9 → 补零显示 → 9 -> "09" | 0 -> "00"
     */
    public static String formatCompact(int seconds) {
        // Divides only once: 125 gives 12, and 1234 gives 123.
        if (seconds > 99) {
            seconds = seconds/ 10;
        }
        return seconds <=9 ?"0" + seconds :String.valueOf(seconds);
    }
    public static float spToPx(Context context, float sp) {
        // Unlike dpToPx, the result is not rounded.
        if (sp <= 0) return 0;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return sp * scaledDensity;
    }
    //小于10时补零
    public static String padToTwoDigits(int number) {
        if (number < 10) {
            return "0" + number;
        }
        else {
            return String.valueOf(number);
        }
    }

}

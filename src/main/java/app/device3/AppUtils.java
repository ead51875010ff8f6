/*
 * Static helpers for the display width in pixels, for picking a size from a list by exact match or
 * closest aspect ratio, and for saving a typed value through KvStore.
 */
package app.device3;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Size;

import java.util.List;

public final class AppUtils {
    public static int screenWidth(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // The value returned is the raw pixel width from the display metrics.
        float density = dm.widthPixels;
        return (int) density;
    }

    /**
     * 获取最适尺寸
     */
    public static Size chooseOptimalSize(boolean maxFull, int width, int height, List<Size> list) {
        // With maxFull the target becomes square, so only a 1:1 ratio is sought.
        if (maxFull) {
            height = width;
        }
        //精确匹配
        for (Size size : list) {
            if (size.getWidth() == width && size.getHeight() == height) {
                return size;
            }
        }
        //最适尺寸(比例相近)
        float r = (float) width / height;
        // This starts above any possible ratio difference, so the first size always becomes best,
        // and the strict < keeps the earlier of two equally close sizes. For example, a target of
        // 1080x1920 (ratio 0.5625) against [1280x720, 720x1280] picks 720x1280 with a difference
        // of 0. An empty list gives null.
        float tr = 3.402823E38f;
        Size best = null;
        for (Size s : list) {
            float sr = (float) s.getWidth() / s.getHeight();
            if (Math.abs(r - sr) < tr) {
                tr = Math.abs(r - sr);
                best = s;
            }
        }
        return best;
    }

    public static void saveValue(String key, Object value) {
        // Each cast unboxes the value, so Java picks the matching KvStore.put overload for int,
        // boolean, float, long or String.
        if (value instanceof String) {
            KvStore.put(key, (String) value);
        } else if (value instanceof Integer) {
            KvStore.put(key, (Integer) value);
        } else if (value instanceof Boolean) {
            KvStore.put(key, (Boolean) value);
        } else if (value instanceof Float) {
            KvStore.put(key, (Float) value);
        } else if (value instanceof Long) {
            KvStore.put(key, (Long) value);
        } else {
            KvStore.put(key, (String) value);
        }
    }
}

package app.core.common.util.base.ui;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import ads.util.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenSizeUtils {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final int getScreenWidth(Context context) {
            Object manager = context.getSystemService(WindowManager.class);
            if (manager != null) {
                WindowManager windowManager = (WindowManager) manager;
                Point point = new Point();
                if (Build.VERSION.SDK_INT >= 17) {
                    windowManager.getDefaultDisplay().getRealSize(point);
                } else {
                    windowManager.getDefaultDisplay().getSize(point);
                }
                return point.x;
            }
            throw new NullPointerException(StringDecoder.decode(""));
        }

        public final int getScreenHeight(Context context) {
            Object manager = context.getSystemService(WindowManager.class);
            if (manager != null) {
                WindowManager windowManager = (WindowManager) manager;
                Point point = new Point();
                if (Build.VERSION.SDK_INT >= 17) {
                    windowManager.getDefaultDisplay().getRealSize(point);
                } else {
                    windowManager.getDefaultDisplay().getSize(point);
                }
                return point.y;
            }
            throw new NullPointerException(StringDecoder.decode(""));
        }
    }
}

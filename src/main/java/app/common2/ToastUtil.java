package app.common2;

import android.content.Context;
import android.widget.Toast;

import app.device.AppInfo;

/**
 * Short toasts, on the given context or the application's.
 */
public class ToastUtil {
    /**
     * Needs AppInfo.init to have run, because the context is null before it.
     */
    public static void show(String text) {
        show(AppInfo.getContext(), text);
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}

package app.util3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;

import java.lang.reflect.Field;

import ads.util.StringDecoder;

public class ToastUtils {
    public static final String HANDLER_FIELD_NAME;
    public static boolean hookInitialized;
    public static final String TOAST_FIELD_NAME;
    public static Toast toast;
    public static Field toastField;
    public static Field handlerField;

    public static Toast getToast() {
        return toast;
    }

    public static Toast setToast(Toast newToast) {
        toast = newToast;
        return newToast;
    }

    public static class SafeHandler extends Handler {
        public Handler target;

        public SafeHandler(Handler handler) {
            this.target = handler;
        }

        @Override
        public void dispatchMessage(Message message) {
            try {
                super.dispatchMessage(message);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void handleMessage(Message message) {
            try {
                Handler handler = this.target;
                if (handler != null) {
                    handler.handleMessage(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    static {
        StringDecoder.decode("");
        TOAST_FIELD_NAME = StringDecoder.decode("");
        HANDLER_FIELD_NAME = StringDecoder.decode("");
    }

    // Replaces the toast's internal handler with a SafeHandler on API 24/25
    public static void hookHandler(Toast target) {
        if (isSdk24Or25()) {
            try {
                if (!hookInitialized) {
                    toastField = Toast.class.getDeclaredField(TOAST_FIELD_NAME);
                    toastField.setAccessible(true);
                    handlerField = toastField.getType().getDeclaredField(HANDLER_FIELD_NAME);
                    handlerField.setAccessible(true);
                    hookInitialized = true;
                }
                Object handlerOwner = toastField.get(target);
                Handler handler = (Handler) handlerField.get(handlerOwner);
                if (handler instanceof SafeHandler) {
                    return;
                }
                handlerField.set(handlerOwner, new SafeHandler(handler));
            } catch (Exception ignored) {
            }
        }
    }

    public static class ToastRunnable implements Runnable {
        public Context context;
        public int duration;
        public int gravity;
        public CharSequence text;
        public int xOffset;
        public int yOffset;

        public ToastRunnable(Context context, CharSequence charSequence, int duration, int gravity, int xOffset, int yOffset) {
            this.gravity = 81;
            this.xOffset = 0;
            this.yOffset = 0;
            this.context = context;
            this.text = charSequence;
            this.duration = duration;
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
        }

        @Override
        @SuppressLint({"ShowToast"})
        public void run() {
            try {
                if (ToastUtils.getToast() == null) {
                    ToastUtils.setToast(Toast.makeText(this.context, this.text, this.duration));
                } else {
                    ToastUtils.getToast().setText(this.text);
                    ToastUtils.getToast().setDuration(this.duration);
                }
                ToastUtils.hook(ToastUtils.getToast());
                ToastUtils.getToast().setGravity(this.gravity, this.xOffset, this.yOffset);
                ShadowToast.show(ToastUtils.getToast());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public ToastRunnable(Context context, CharSequence charSequence, int duration) {
            this(context, charSequence, duration, 81, 0, ToastUtils.dipToPx(context, 64.0f));
        }
    }

    public static int dpToPixels(Context context, float f) {
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static void show(Context context, CharSequence charSequence, int duration) {
        if (Build.VERSION.SDK_INT != 25) {
            ShadowToast.show(Toast.makeText(context, charSequence, duration));
            return;
        }
        ToastRunnable toastRunnable = new ToastRunnable(context, charSequence, duration);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                ((Activity) context).runOnUiThread(toastRunnable);
                return;
            }
            return;
        }
        new Handler(context.getMainLooper()).post(toastRunnable);
    }

    public static void hook(Toast target) {
        hookHandler(target);
    }

    public static int dipToPx(Context context, float f) {
        return dpToPixels(context, f);
    }

    public static boolean isSdk24Or25() {
        if (Build.VERSION.SDK_INT == 25 || Build.VERSION.SDK_INT == 24) {
            return true;
        }
        return false;
    }
}

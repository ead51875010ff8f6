/*
 * Shows toasts through ShadowToast. On API 25 it instead reuses one shared Toast, set on the main
 * thread. Before each show, reflection reaches the toast's mTN object and swaps its mHandler for a
 * SafeHandler, which forwards messages to the original handler and catches what they throw. The
 * reflected fields are looked up once and cached in static fields.
 */
package app.toast.compat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;

import java.lang.reflect.Field;

public class ToastCompat {
	
    /**
     * Shared toast reused by every ToastRunnable; it stays null until the first run creates it.
     */
    public static Toast currentToast;  
    
    public static Field tnField = null;
    public static Field handlerField = null;
    /**
     * Set only after both fields are found, so a failed lookup is retried on the next hook.
     */
    public static boolean isInited = false;

    /**
     * Shows a toast. On API 25 a single toast is reused, its handler is wrapped
     * and it is shown on the main thread.
     */
    public static void show(final Context context, CharSequence text, int duration) {
    	
        // Only API 25 goes through the reused, hooked toast. Other levels show a new toast
        // directly, so API 24 gets the hook only through direct calls to hook.
        if (Build.VERSION.SDK_INT == 25) {  
            ToastRunnable runnable = new ToastRunnable(context, text, duration);  
            if (context instanceof Activity) {
                Activity act = (Activity) context;
                // A finishing or destroyed activity gets no toast. runOnUiThread runs at once when
                // already on the UI thread and posts otherwise.
                if (act != null && !act.isFinishing() && !act.isDestroyed()) {
                    act.runOnUiThread(runnable);  
                }
            } else {
                // Any other context posts to its main looper, so run and the hook it performs also
                // happen on the main thread.
                new Handler(context.getMainLooper()).post(runnable);  
            }
        } else {  
        	ShadowToast.show(Toast.makeText(context, text, duration));
        }  
    }
    
    public static int dpToPx(Context context, float dip){  
        return toPx(context, dip);  
    } 
    
    public static Toast getToast() {  
        return currentToast;  
    }  
  
    public static Toast setToast(final Toast toast) {  
        currentToast = toast;  
        return toast;  
    }  
    
    public static int toPx(Context context, float dp) {  
        final float scale = context.getResources().getDisplayMetrics().density;  
        // Rounds half up: 3 dp at density 1.5 is 4.5 + 0.5 = 5.0, giving 5 px.
        return (int)(dp * scale + 0.5F);  
    }
    
    /**
     * Wraps the handler of the toast's TN object so that exceptions
     * thrown while showing it are caught.
     */
    public static void hook(Toast toast) {
        hookHandler(toast);
    }
    
    public static boolean isAffectedSdk() {
        int sdk = Build.VERSION.SDK_INT;
        return sdk == 25 || sdk == 24;
    }
    
    public static void hookHandler(Toast toast) {
        if (!isAffectedSdk()) {  
            return;  
        } else {
            try {
                if (!isInited) {  // 初始化
                    tnField = Toast.class.getDeclaredField("mTN");
                    tnField.setAccessible(true);
                    Class tnClass = tnField.getType();  
                    handlerField = tnClass.getDeclaredField("mHandler");
                    handlerField.setAccessible(true);

                    isInited = true;
                }
                
                Object objProxy = tnField.get(toast); // TN类型的对象 引用

                // A toast whose handler is already a SafeHandler is left as it is, so hooking the
                // same toast twice adds no second layer.
                Handler preHandler = (Handler) handlerField.get(objProxy);
                if (preHandler instanceof SafeHandler) {
                    return;
                }

                // 代理外部mHandler，干活时调用被代理的mHandler
                // 隔离crash风险
                handlerField.set(objProxy, new SafeHandler(preHandler));
            } catch (Exception e) {
                // Reflection failed; the toast is left unchanged.
            }
        }  
    }
    
    public static class SafeHandler extends Handler { 
        public Handler target;  
  
        /**
         * The no-argument Handler super constructor binds this handler to the creating thread's
         * looper. That is the main thread when ToastRunnable.run calls hook.
         */
        public SafeHandler(Handler hander) {  
            this.target = hander;  
        }
        
        @Override  
        public void dispatchMessage(Message msg) {  
            try {
                // When the message has no callback, Handler.dispatchMessage calls handleMessage
                // below, which forwards to target.
                super.dispatchMessage(msg);  
            } catch (Exception e) {  
                // Exceptions raised while showing the toast are ignored.
            }  
        }
        
        @Override  
        public void handleMessage(Message msg) {
            try {
            	if (target != null)
            		target.handleMessage(msg);
            } catch (Exception e) {
            	// Exceptions from the original handler are printed here and do not reach the catch
            	// in dispatchMessage.
            	e.printStackTrace();
            }
        }  
    }
    
    public static class ToastRunnable implements Runnable {  
        public CharSequence text;  
        public int duration;
        public Context context; 
        public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        public int xOffset = 0, yOffset = 0;
  
        public ToastRunnable(Context context, CharSequence text, int duration) {  
        	// Defaults to bottom-centre placement raised 64 dp, converted with the context's
        	// density; at density 2.0 that is 128 px.
        	this(context, text, duration, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dpToPx(context, 64));
        }

        public ToastRunnable(Context context, CharSequence text, int duration, int gravity, int x, int y) {  
            this.context = context;  
            this.text = text;  
            this.duration = duration;  
            this.gravity = gravity;
            this.xOffset = x;
            this.yOffset = y;
        }
        
        @Override
        @SuppressLint("ShowToast")
        public void run() {  
            try
            {
                // The first run creates the toast with its own context. Later runs keep that toast
                // and change only its text and duration.
                if (getToast() == null) {
                    setToast(Toast.makeText(this.context, this.text, this.duration));   
                } else {
                    getToast().setText(this.text);  
                    getToast().setDuration(this.duration);  
                }

                // Hooked on every run; the reused toast keeps its single handler layer.
                hook(getToast());

                // Gravity and offsets are applied on every run because the shared toast would
                // otherwise keep the previous runnable's placement.
                getToast().setGravity(this.gravity, this.xOffset, this.yOffset);

                ShadowToast.show(getToast());
            } catch (Exception e) {
            	// Any failure in creating, hooking or showing is printed, and that toast is not
            	// shown.
            	e.printStackTrace();
            }
        }  
    }  
}

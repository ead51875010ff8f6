/*
 * Wraps a callback so it runs only while its context is still alive, holding the context through a
 * weak reference so the callback does not keep it reachable. call reads the reference and forwards
 * to execute, returning whether it ran.
 */
package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;

import common.context.ContextUtils;

public abstract class ContextCallback<T> implements Callback2<T> {

    public final WeakReference<Context> contextRef;

    public ContextCallback(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final boolean call(T t) {
        Context context = contextRef.get();
        if (ContextUtils.isAlive(context)) {
            execute(context, t);
            return true;
        }
        return false;
    }

    public abstract void execute(Context context, T t);

    public boolean isContextAlive() {
        return ContextUtils.isAlive(contextRef.get());
    }

    /**
     * Checks the context passed in, not the stored one.
     */
    public void executeIfAlive(Context context, T t) {
        if (ContextUtils.isAlive(context)) {
            execute(context, t);
        }
    }
}

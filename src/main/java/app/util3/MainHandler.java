package app.util3;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MainHandler {
    public static final Companion Companion = new Companion(null);
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final Handler getSharedHandler() {
        return handler;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Handler getMainHandler() {
            return getHandler();
        }

        public final Handler getHandler() {
            return MainHandler.getSharedHandler();
        }
    }
}

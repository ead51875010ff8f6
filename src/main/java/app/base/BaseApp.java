package app.base;

import android.app.Application;
import android.content.Context;

import ads.util.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseApp {
    public static Application appApplication;
    public static Context appContext;
    public static final Companion companion;
    public Application application;

    public abstract void onInit();

    public final Context getContext() {
        Application application = this.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        Context context = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        return context;
    }

    public final Application getApplication() {
        Application application = this.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        return application;
    }

    public final void init(Application application, String name) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(""));
        this.application = application;
        Companion companionForContext = BaseApp.companion;
        Application contextSource = this.application;
        if (contextSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        Context context = contextSource.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        companionForContext.setAppContext(context);
        Companion companionForApplication = BaseApp.companion;
        Application stored = this.application;
        if (stored == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        companionForApplication.setAppApplication(stored);
        this.onInit();
    }

    static {
        companion = new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void setAppApplication(Application application) {
            Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
            BaseApp.appApplication = application;
        }

        public final void setAppContext(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            BaseApp.appContext = context;
        }
    }
}

/*
 * Singleton whose init and addListener only reject null arguments through Kotlin null checks;
 * neither method keeps the application, tag or listener it is given.
 */
package app.init2;

import android.app.Application;

import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class Initializer {

    public static final Initializer INSTANCE = new Initializer();

    public final void init(Application app) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode("BAYU"));
    }

    public final void addListener(String tag, Listener2 l) {
        Intrinsics.checkNotNullParameter(tag, StringDecoder.decode("DBcV"));
        Intrinsics.checkNotNullParameter(l, StringDecoder.decode("Cw=="));
    }
}

package app.analytics;

import android.os.Bundle;

import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.channel.info.ServiceFactory;
import app.stats.event.builder.EventFactory;

public final class CrashReport2 {
    public static final CrashReport2 INSTANCE = new CrashReport2();
    public static final EventFactory eventFactory = ServiceFactory.create(StringDecoder.decode(""));

    public final void log(int i, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, StringDecoder.decode(""));
        eventFactory.log(i, bundle);
    }
}

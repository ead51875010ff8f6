package app.tasks.repository;

import android.content.Context;

import ads.util.StringDecoder;

import app.api.base.Call2;
import app.callback2.Request2.Response2;
import app.util3.NetworkUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Policy {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public final boolean shouldRetry(Call2<?> call) {
            Intrinsics.checkNotNullParameter(call, StringDecoder.decode("BgIF"));

            return false;
        }

        public final boolean shouldRefresh(Response2 response, boolean force) {
            return response == null || !response.isEnabled() || force;
        }

        public final boolean isOffline(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode("BB0CBQIKGA=="));
            return !NetworkUtils.Companion.isNetworkConnected(context);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

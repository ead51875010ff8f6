package app.config;

import android.app.Application;

import app.broadcast.AppStore;
import app.broadcast.TrackerSession;

import java.util.ArrayList;
import java.util.List;

import ads.util.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigLoader {
    public static final Starter Companion = new Starter(null);

    public static final class Starter {
        public Starter() {
        }

        public Starter(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Application app) {
            Intrinsics.checkNotNullParameter(app, StringDecoder.decode(""));
            AppStore.INSTANCE.setWhitelist(new String[]{StringDecoder.decode("")});
            AppStore.INSTANCE.register(new TrackerSession() {
                @Override
                public String getAppId() {
                    return StringDecoder.decode("");
                }

                @Override
                public String getAppSecret() {
                    return StringDecoder.decode("");
                }

                @Override
                public String getReportUrl() {
                    return StringDecoder.decode("");
                }

                @Override
                public List<String> getExtraKeys() {
                    return new ArrayList();
                }

                @Override
                public String getRegion() {
                    return StringDecoder.decode("");
                }

                @Override
                public boolean isLogEnabled() {
                    return false;
                }
            });
        }
    }
}

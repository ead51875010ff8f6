package app.crash;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;

import ads.util.StringDecoder;
import app.device.AppInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import sdk.crash.core.CrashLogger;
import sdk.crash.core.ReportHelper;

public final class CrashHelper {
    public static final CrashStarter Companion = new CrashStarter(null);

    public static boolean enabled;

    public static final class CrashStarter {
        public CrashStarter() {
        }

        public CrashStarter(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Application app) {
            Intrinsics.checkNotNullParameter(app, StringDecoder.decode(""));
            CrashHelper.setEnabled(true);
            CrashLogger.init(app, new ReportHelper() {
                @Override
                public String getTag() {
                    return StringDecoder.decode("");
                }
            });
        }

        public final void init(Application app) {
            Intrinsics.checkNotNullParameter(app, StringDecoder.decode(""));
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(app);
            strategy.setAppChannel(StringDecoder.decode("") + AppInfo.getChannelId2());
            strategy.setAppVersion(AppInfo.getVersionName2());
            strategy.setUploadProcess(AppInfo.isTestMode());
            CrashReport.putUserData(app, StringDecoder.decode(""), AppInfo.getSignature());
            CrashReport.initCrashReport(app, StringDecoder.decode(""), false, strategy);
            if (CrashHelper.isEnabled()) {
                CrashLogger.start();
            }
        }

        public final boolean isFiltered(String stack) {
            Intrinsics.checkNotNullParameter(stack, StringDecoder.decode(""));
            return CrashLogger.isFiltered(stack);
        }
    }

    public static final void setEnabled(boolean z) {
        enabled = z;
    }

    public static final boolean isEnabled() {
        return enabled;
    }
}

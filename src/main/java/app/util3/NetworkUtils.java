package app.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ads.util.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkUtils {
    public static final Companion Companion = new Companion(null);
    public static final Companion INSTANCE = Companion;

    public static boolean isNetworkAvailable(Context context) {
        return Companion.isNetworkConnected(context);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final boolean isNetworkConnected(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            NetworkInfo networkInfo = getNetworkInfo(context);
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
            return false;
        }

        public final boolean isConnected(Context context) {
            return isNetworkConnected(context);
        }

        public final NetworkInfo getNetworkInfo(Context context) {
            Object systemService = context.getSystemService(ConnectivityManager.class);
            if (systemService != null) {
                return ((ConnectivityManager) systemService).getActiveNetworkInfo();
            }
            throw new NullPointerException(StringDecoder.decode(""));
        }
    }
}

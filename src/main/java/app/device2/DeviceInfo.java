package app.device2;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import org.bun.mittmdid.help.MiitHelper;

/** The device's identity: its Android id, and whether the phone maker's advertising id (OAID) is had. */
public final class DeviceInfo {
    public static String getDeviceId(Context context) {
        // Can be null.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isSupported() {
        // A null or empty OAID counts as not supported.
        return !TextUtils.isEmpty(MiitHelper.getOAID());
    }
}

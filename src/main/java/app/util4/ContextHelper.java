package app.util4;

import android.content.Context;
import app.device2.HashUtil;
import app.netinfo.DeviceInfo;

public class ContextHelper {
    public static int getDeviceValue(Context context) {
        return DeviceInfo.getNetworkType(context);
    }

    public static String createUniqueId(Context context) {
        return HashUtil.hash(ads.util.StringDecoder.decode("") + System.currentTimeMillis());
    }
}

/*
 * Counts phone slots and reads one device ID per slot through TelephonyManager. On Android 6.0 and
 * later it uses the public API, and before that it uses reflection. simCount is fixed in the
 * constructor, and getDeviceIds returns a list only when the count is above one.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class SimInfo {
    public final TelephonyManager telephonyManager;
    public final int simCount;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public SimInfo(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // getPhoneCount exists from API 23. Below that, the maximum active subscription count
            // from API 22 is used instead.
            simCount = telephonyManager.getPhoneCount();
        } else {
            int count;
            try {
                count = SubscriptionManager.from(context).getActiveSubscriptionInfoCountMax();
            } catch (Error e) {
                count = -1;
            }
            simCount = count;
        }
    }

    public final boolean isMultiSim() {
        return simCount > 1;
    }

    public final List<String> getDeviceIds() {
        List<String> deviceIds = null;
        // A count of 0, 1 or -1 gives null rather than a list.
        if (simCount > 1) {
            deviceIds = new ArrayList<>(simCount);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (int i = 0; i < simCount; i++) {
                    deviceIds.add(telephonyManager.getDeviceId(i));
                }
                return deviceIds;
            }
            try {
                // Before API 23, getDeviceId(int) is looked up by reflection. A failure partway
                // keeps the IDs already added, so with two slots and a failing second call the
                // list holds one entry.
                @SuppressLint("PrivateApi") Method getDeviceId = TelephonyManager.class.getMethod("getDeviceId", Integer.TYPE);
                for (int i = 0; i < simCount; i++) {
                    deviceIds.add((String) getDeviceId.invoke(telephonyManager, i));
                }
            } catch (Exception e) {
            }
        }
        return deviceIds;
    }
}

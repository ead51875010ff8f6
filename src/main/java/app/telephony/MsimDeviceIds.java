/*
 * Reads two device IDs through MSimTelephonyManager by reflection. The constructor probes the
 * "phone_msim" service and the class once, and getDeviceIds uses the cached results. multiSimState
 * is 1 when enabled, 0 when disabled and -1 when unknown.
 */
package app.telephony;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class MsimDeviceIds {
    public final Object service;
    public final Class<?> msimClass;
    public final int multiSimState;

    public MsimDeviceIds(Context context) {
        this.service = context.getSystemService("phone_msim");

        if (this.service != null) {
            Class<?> clazz;
            try {
                clazz = Class.forName("android.telephony.MSimTelephonyManager");
            } catch (ClassNotFoundException e) {
                clazz = null;
            }
            // A missing class leaves msimClass null. The getMethod call below then throws and is
            // caught, which gives a state of -1.
            this.msimClass = clazz;

            int result;
            try {
                boolean ult = (boolean) msimClass.getMethod("isMultiSimEnabled").invoke(service);
                result = ult ? 1 : 0;
            } catch (Exception e) {
                result = -1;
            }
            multiSimState = result;
        } else {
            msimClass = null;
            multiSimState = -1;
        }
    }

    public final boolean isAvailable() {
        return msimClass != null;
    }

    public final List<String> getDeviceIds() {
        if (msimClass == null) {
            return null;
        }

        // Only an explicit "disabled" answer stops the lookup; an unknown state of -1 still tries.
        if (multiSimState == 0) {
            return null;
        }

        try {
            // Slots 0 and 1 are queried, and either entry may be null. Any reflective failure
            // returns null instead of a list.
            Method getDeviceId = msimClass.getMethod("getDeviceId", int.class);
            String imei1 = (String) getDeviceId.invoke(service, 0);
            String imei2 = (String) getDeviceId.invoke(service, 1);
            return Arrays.asList(imei1, imei2);
        } catch (Exception e) {
            return null;
        }
    }
}
